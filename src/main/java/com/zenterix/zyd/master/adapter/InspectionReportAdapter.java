/*
 * Shows report entries as rows built from item_select_report, on top of the hooks declared by
 * BaseAdapter. The constructor fills the inherited context, top and emptyText fields.
 * myOnBindViewHolder tags each row with its position and makes the adapter itself the click
 * handler, and onClick forwards taps to the listener given to setMyChildClickListener.
 * getItemCount counts one row past the list, and myGetItemViewType gives that row type 2. setData,
 * Update and UpdateItem swap in a new list and tell RecyclerView what changed.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.databinding.ItemSelectReportBinding;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.ToastUtils;

import java.util.List;

public class InspectionReportAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * Overwritten by every myOnCreateViewHolder call, so it only refers to the most recently
     * created row's binding; each ViewHolder keeps its own reference, and bind uses that one.
     */
    ItemSelectReportBinding binding;

    public List<ReportInfoBean> contentList;

    /**
     * After setMyChildClickListener this is the same object as the inherited myClickListener;
     * onClick forwards to it only when it is non-null.
     */
    MyChildClickListener myChildClickListener;

    String img;

    String bg;

    public InspectionReportAdapter(List<ReportInfoBean> contentList, Context context, int top, String emptyText) {
        this.contentList = contentList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_select_report, parent, false);
        // The holder receives both the binding's root and the binding, so bind can reach the row's
        // views without findViewById.
        binding = DataBindingUtil.bind(itemView);

        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The position goes in the default tag and a marker string under tag_first. onClick reads
        // both tags and casts them to Integer and String, so these two calls must stay paired.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        // One listener, the adapter itself, serves every row; the tags tell it which row was
        // tapped.
        viewHolder.itemView.setOnClickListener(this);


        viewHolder.bind(position);
    }

    /**
     * With 3 entries getItemCount is 4, so positions 0 to 2 give type 1 and position 3 gives type
     * 2; with an empty list every position gives type 0.
     */
    @Override
    public int myGetItemViewType(int position) {
        // empty list
        if (0 == contentList.size()) {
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
    public void setMyChildClickListener(MyChildClickListener listener) {
        this.myChildClickListener = listener;
        this.myClickListener = listener;
    }

    /**
     * Declares nothing of its own, so an implementation only needs the onItemClick method that
     * MyClickListener declares.
     */
    public interface MyChildClickListener extends MyClickListener {

    }

    @Override
    public int getItemCount() {

        // One more than the list size, which leaves a trailing row after the data; an empty list
        // still counts 1.
        return contentList.size() + 1;
    }


    @Override
    public void onClick(View v) {
        // The cast needs the Integer stored in myOnBindViewHolder. The tag_first check limits the
        // listener call to views tagged as whole rows.
        int childPosition = (int) v.getTag();
        String listener = (String) v.getTag(R.id.tag_first);

        if (listener.equals("itemView")) {
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, childPosition);
            }
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectReportBinding binding;

        public ViewHolder(@NonNull View itemView, ItemSelectReportBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // position indexes the list directly, so it must be below contentList.size().
            ReportInfoBean bean = contentList.get(position);
            // A null entry shows a failure toast and returns, so the reused row keeps whatever
            // text it showed before.
            if (bean == null) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }

            // Each field is written only when it is non-empty. An empty value clears the text the
            // view already holds.
            if (!TextUtils.isEmpty(bean.getSuffererName())) {
                binding.tvName.setText(bean.getSuffererName());
            } else {
                binding.tvName.setText("");
            }

            if (!TextUtils.isEmpty(bean.getHospitalName())) {
                binding.tvHosp.setText(bean.getHospitalName());
            } else {
                binding.tvHosp.setText("");
            }

            if (!TextUtils.isEmpty(bean.getTreateName())) {
                // The treatment name gets a fixed label prefix; an empty name clears the line,
                // label included.
                binding.tvDesc.setText("检查： " + bean.getTreateName());
            } else {
                binding.tvDesc.setText("");
            }

            if (!TextUtils.isEmpty(bean.getReportTag())) {
                binding.tvTag.setText(bean.getReportTag());
            } else {
                binding.tvTag.setText("");
            }

            // An inspection time of 0 counts as absent and clears the text; any other value goes
            // through DateUtils.getDateToString.
            if (0 != bean.getInspectionTime()) {
                binding.tvTime.setText(DateUtils.getDateToString(bean.getInspectionTime()));
            } else {
                binding.tvTime.setText("");
            }


            // The check icon is hidden on every row this adapter binds.
            binding.imgCheck.setVisibility(View.GONE);

        }
    }


    /**
     * setData and Update behave alike: they replace the list reference and redraw every row.
     */
    public void setData(List<ReportInfoBean> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    public void Update(List<ReportInfoBean> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    /**
     * Treats position as the start of newly appended rows. With position 10 and size 15, rows 10 to
     * 14 are reported inserted. A list shorter than position, or any list at position 0, replaces
     * everything. A size equal to position changes nothing and keeps the old list.
     */
    public void UpdateItem(int position, List<ReportInfoBean> list) {
        int size = list.size();
        if (size < position || position == 0) {
            this.contentList = list;
            notifyDataSetChanged();
        } else {
            if (size != position) {
                this.contentList = list;
                notifyItemRangeInserted(position, size - position);
            }
        }
    }

    /**
     * Redraws one row after its bean was changed in place; the list reference is untouched.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
