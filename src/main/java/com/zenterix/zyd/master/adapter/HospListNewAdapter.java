/*
 * Lists hospitals from HospitalNewBean entries in a RecyclerView via BaseAdapter's my* hooks, with
 * a logo, name, grade and bound-card count per row. getItemCount adds one slot past the data,
 * typed 2 as a footer, or 0 when the list is empty. Each bound row is tagged with its position and
 * the kind string itemView, and onClick uses them to call onItemClick on the registered listener.
 * setData, Update and UpdateItem replace the list that the count and bind read.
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
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.databinding.ItemHospListNewBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HospListNewAdapter extends BaseAdapter implements View.OnClickListener {
    public List<HospitalNewBean> contentList;
    MyChildClickListener myChildClickListener;
    /**
     * Replaced by every myOnCreateViewHolder call; holders keep their own binding, so this only
     * refers to the newest row.
     */
    ItemHospListNewBinding binding;

    /**
     * Stores the list reference plus context, top and emptyText, which are fields of BaseAdapter.
     */
    public HospListNewAdapter(List<HospitalNewBean> contentList, Context context, int top, String s) {
        this.contentList = contentList;
        this.context = context;
        this.top = top;
        emptyText = s;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosp_list_new, parent, false);
        binding = DataBindingUtil.bind(view);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Set on each bind because holders are recycled and a reused view must report its current
        // position.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");//在Holder里面设置tag
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // An empty list still counts one item, so this check must come before the last-slot check;
        // with 5 entries, position 5 gives 2 and positions 0 to 4 give 1.
        if (contentList.size() == 0) {
            return 0;
        }
        if ((position + 1) == getItemCount()) {
            //最后一个item设置为FooterView
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Adds nothing to BaseAdapter.MyClickListener; it only gives this adapter its own listener
     * type.
     */
    public interface MyChildClickListener extends BaseAdapter.MyClickListener {

    }

    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        // Also stored as BaseAdapter's myClickListener, so both fields hold the same listener.
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        return contentList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        //此处进行监听事件的判断和分支
        int position = (int) v.getTag();
        // Only the itemView kind exists here; a click before setMyChildClickListener is ignored.
        String s = (String) v.getTag(R.id.tag_first);
        if (s.equals("itemView")) {//此处对应不同的tag进行事件的处理
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        }
    }

    /**
     * setData and Update behave the same: swap the reference and redraw every item.
     */
    public void setData(List<HospitalNewBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    public void Update(List<HospitalNewBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    //刷新item
    public void UpdateItem(int position, List<HospitalNewBean> contentList) {
        // Below position, or at position 0, the list is swapped and fully refreshed. Equal to
        // position, nothing happens and the old list is kept. Otherwise rows are inserted at
        // position, e.g. position 10 with 16 items inserts 6.
        int count = contentList.size();
        if (count < position || position == 0) {
            this.contentList = contentList;
            notifyDataSetChanged();
        } else if (count != position) {
            this.contentList = contentList;
            notifyItemRangeInserted(position, count - position);
        }
    }

    /**
     * Redraws one row from the current list without replacing it.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHospListNewBinding binding;

        public ViewHolder(@NonNull View itemView, ItemHospListNewBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // On a null entry a toast is shown and the row's views are left as they were when
            // recycled.
            HospitalNewBean bean = contentList.get(position);
            if (null == bean) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }
            // RGB_565 stores 2 bytes per pixel instead of 4. Without a URL any pending load is
            // cancelled and the ImageView is cleared.
            if (!TextUtils.isEmpty(bean.getLogoUrl())) {
                // Picasso uses a shared instance, and a new load into the same ImageView replaces
                // the earlier request for it, so a late response for the row's previous logo
                // cannot land on this view.
                Picasso.with(context)
                        .load(bean.getLogoUrl())
                        .config(Bitmap.Config.RGB_565)
                        .into(binding.img);
            } else {
                Picasso.with(context).cancelRequest(binding.img);
                binding.img.setImageDrawable(null);
            }

            // Name and grade are only set when present, so a recycled row can keep the previous
            // hospital's text.
            if (!TextUtils.isEmpty(bean.getHospitalName())) {
                binding.tvHosp.setText(bean.getHospitalName());
            }

            if (!TextUtils.isEmpty(bean.getHospitalGrade())) {
                binding.tvDengJi.setText(bean.getHospitalGrade());
            }

            // Written on every bind, so this line never carries over from a recycled row.
            binding.tvDesc.setText("已绑定：" + bean.getBindedNum() + "张");
        }
    }
}
