/*
 * Shows entries with a cover image, title, creation time and author as rows built from
 * item_main_head_more, on top of the hooks declared by BaseAdapter. The constructor fills the
 * inherited context, top and emptyText fields. myOnBindViewHolder tags each row with its position
 * and makes the adapter the click handler, and onClick forwards taps to the listener given to
 * setMyChildClickListener. getItemCount counts one row past the list, which myGetItemViewType
 * gives type 2. setData, Update and UpdateItem swap in a new list and tell RecyclerView what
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
import com.zenterix.zyd.master.bean.MainHeadBean;
import com.zenterix.zyd.master.databinding.ItemMainHeadMoreBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainHeadMoreAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * getItemCount and myGetItemViewType call size() on this directly, so it must not be null.
     */
    private List<MainHeadBean> contentList;

    /**
     * Set together with the inherited myClickListener by setMyChildClickListener; onClick skips
     * the call while it is null.
     */
    MyClickListener myChildClickListener;

    public MainHeadMoreAdapter(List<MainHeadBean> contentList, Context context, int top, String emptyText) {
        this.contentList = contentList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_main_head_more, parent, false);

        // Each holder keeps its own binding, so rows never share view references.
        ItemMainHeadMoreBinding binding = DataBindingUtil.bind(itemView);

        return new ViewHolder(itemView, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Position in the default tag and a marker under tag_first; onClick casts both, so the two
        // setTag calls must stay paired.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        // The adapter itself handles every row's tap and uses the tags to tell the rows apart.
        viewHolder.itemView.setOnClickListener(this);

        viewHolder.bind(position);

    }

    /**
     * With 5 entries the count is 6, so positions 0 to 4 give type 1 and position 5 gives type 2;
     * an empty list gives 0 for every position.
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
     * Stores the listener in the field onClick reads and in the inherited myClickListener field.
     */
    public void setMyChildClickListener(MyClickListener listener) {
        this.myChildClickListener = listener;
        this.myClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing row after the data; an empty list still counts 1.
        return contentList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Expects the Integer that myOnBindViewHolder stored; only views tagged as whole rows
        // reach the listener.
        int childPosition = (int) v.getTag();

        String listener = (String) v.getTag(R.id.tag_first);

        if (listener.equals("itemView")) {

            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, childPosition);
            }

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMainHeadMoreBinding binding;

        public ViewHolder(@NonNull View itemView, ItemMainHeadMoreBinding binding) {
            super(itemView);

            this.binding = binding;

        }

        public void bind(int position) {

            // position must be below contentList.size(). A null entry shows a failure toast and
            // returns without touching the row's views.
            MainHeadBean bean = contentList.get(position);
            if (bean == null) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }

            // With a URL the cover loads in RGB_565 behind a placeholder; without one the default
            // image is set, replacing anything a reused row showed.
            if (!TextUtils.isEmpty(contentList.get(position).getCoverUrl())) {
                Picasso.with(context)
                        .load(contentList.get(position).getCoverUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.img);

            } else {
                binding.img.setImageResource(R.drawable.img_default_doctor);
            }

            binding.tvTitle.setText(DataBindUtil.getValue(contentList.get(position).getTitle()));
            binding.tvTime.setText(DataBindUtil.getValue(DateUtils.getDateToString(contentList.get(position).getCreateTime())));
            // The fixed author label is prepended to the value from DataBindUtil.getValue.
            binding.tvAuthor.setText("作者：" + DataBindUtil.getValue(contentList.get(position).getAuthor()));

        }
    }

    /**
     * setData and Update behave alike: they replace the list reference and redraw every row.
     */
    public void setData(List<MainHeadBean> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    public void Update(List<MainHeadBean> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    /**
     * position is the first new row. With position 20 and size 30, ten rows are reported inserted
     * at 20. A size below position, or any size at position 0, forces a full refresh. An equal size
     * does nothing, and the list is not replaced.
     */
    public void UpdateItem(int position, List<MainHeadBean> list) {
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
     * Redraws one row after its bean was changed in place; the list reference stays as it is.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
