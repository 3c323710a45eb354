/*
 * Shows a list of doctor entries, each with a head image, name, job title, hospital and
 * department, and two labelled text lines, on top of the hooks declared by BaseAdapter. The
 * constructor fills the inherited context, top and emptyText fields. Each bound row is tagged with
 * its position, and the adapter's onClick forwards taps to the listener given to
 * setMyChildClickListener. getItemCount counts one row past the list, which myGetItemViewType
 * gives type 2. setData, Update and UpdateItem replace the list and tell RecyclerView what
 * changed.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.databinding.ItemMainMoreDocBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainMoreDocAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * getItemCount and myGetItemViewType call size() on this directly, so the constructor's list
     * must not be null.
     */
    private List<DocInfo.DataBean> docList;

    /**
     * Shares its value with the inherited myClickListener after setMyChildClickListener; onClick
     * does nothing while it is null.
     */
    MyClickListener myChildClickListener;

    public MainMoreDocAdapter(List<DocInfo.DataBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_main_more_doc, parent, false);

        // Each holder gets its own binding from the inflated row, so bind writes only to that
        // row's views.
        ItemMainMoreDocBinding binding = DataBindingUtil.bind(itemView);

        return new ViewHolder(itemView, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Position in the default tag and a marker under tag_first. onClick casts both, so these
        // calls must stay paired.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        // The adapter itself is the one click handler for all rows.
        viewHolder.itemView.setOnClickListener(this);

        viewHolder.bind(position);

    }

    /**
     * With 2 doctors the count is 3, so positions 0 and 1 give type 1 and position 2 gives type 2;
     * an empty list gives 0 for every position.
     */
    @Override
    public int myGetItemViewType(int position) {
        // empty list
        if (0 == docList.size()) {
            return 0;
        }

        // the last position is the footer
        if (position + 1 == getItemCount()) {
            return 2;

        } else {
            return 1;

        }
    }

    /**
     * Writes the listener both to the field onClick uses and to the inherited myClickListener
     * field.
     */
    public void setMyChildClickListener(MyClickListener listener) {
        this.myChildClickListener = listener;
        this.myClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The added 1 is the trailing row after the doctors; an empty list still counts 1.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Needs the Integer from myOnBindViewHolder; the tag_first check limits the call to views
        // tagged as whole rows.
        int childPosition = (int) v.getTag();

        String listener = (String) v.getTag(R.id.tag_first);

        if (listener.equals("itemView")) {

            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, childPosition);
            }

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMainMoreDocBinding binding;

        public ViewHolder(@NonNull View itemView, ItemMainMoreDocBinding binding) {
            super(itemView);

            this.binding = binding;

        }

        public void bind(int position) {

            // position must be below docList.size(). A null entry shows a failure toast and
            // returns, leaving the reused row's old content in place.
            DocInfo.DataBean bean = docList.get(position);
            if (bean == null) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }

            // getIconUrl is a path that gets appended to a fixed base address before loading; an
            // empty path sets the default image instead, which also clears a recycled row's old
            // picture.
            if (!TextUtils.isEmpty(bean.getIconUrl())) {
                Picasso.with(context)
                        .load("https://images.example/" + bean.getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.imgHead);

            } else {
                binding.imgHead.setImageResource(R.drawable.img_default_doctor);
            }

            // Name and job title are written only when non-empty. Otherwise the view is
            // cleared.
            if (!TextUtils.isEmpty(bean.getName())) {
                binding.tvName.setText(bean.getName());
            } else {
                binding.tvName.setText("");
            }

            if (!TextUtils.isEmpty(bean.getJobTitle())) {
                binding.tvMS.setText(bean.getJobTitle());
            } else {
                binding.tvMS.setText("");
            }

            // The hospital line is shown only when both parts exist, and cleared otherwise. For
            // example, "Central" and "Cardiology" become "Central(Cardiology)".
            if (!TextUtils.isEmpty(bean.getHospitalName()) && !TextUtils.isEmpty(bean.getDeptName())) {
                binding.tvHosp.setText(bean.getHospitalName() + "(" + bean.getDeptName() + ")");
            } else {
                binding.tvHosp.setText("");
            }

            // Both lines keep their fixed label prefixes and append whatever DataBindUtil.getValue
            // returns for the field.
            binding.tvSC.setText("擅长：" + DataBindUtil.getValue(bean.getGoodAt()));
            binding.tvJJ.setText("简介：" + DataBindUtil.getValue(bean.getSpecialty()));

        }
    }

    /**
     * setData and Update behave alike: they replace the list reference and redraw every row.
     */
    public void setData(List<DocInfo.DataBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }

    public void Update(List<DocInfo.DataBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }

    /**
     * position is where new rows start. With position 10 and size 12, two rows are reported
     * inserted. A size below position, or any size at position 0, refreshes everything. An equal
     * size does nothing, and the list is not replaced.
     */
    public void UpdateItem(int position, List<DocInfo.DataBean> list) {
        int size = list.size();
        if (size < position || position == 0) {
            this.docList = list;
            notifyDataSetChanged();
        } else {
            if (size != position) {
                this.docList = list;
                notifyItemRangeInserted(position, size - position);
            }
        }
    }

    /**
     * Redraws one row after its bean was changed in place; docList itself is not replaced.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
