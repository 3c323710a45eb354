/*
 * Shows consultation records in a RecyclerView built on BaseAdapter, with one position added after
 * the data rows. myGetItemViewType makes that last position type 2 and each data row type 1, or
 * returns 0 when the list is empty. Each bound row stores its position and a string marker in view
 * tags. The adapter's own onClick reads both tags to send item, chat and look taps to a
 * MyChildClickListener. setData, Update and UpdateItem swap the list reference, and UpdateItem
 * reports added rows as a range insertion.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.MyConsBean;
import com.zenterix.zyd.master.databinding.ItemMyConsBinding;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ToastUtils;

import java.util.List;

public class MyConsAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Kept here for the chat and look callbacks, and also handed to the inherited myClickListener
     * field by the setter.
     */
    MyChildClickListener myChildClickListener;
    private List<MyConsBean> docList;

    /**
     * context, top and emptyText are inherited fields. context is used later for toasts and
     * colours in ViewHolder.bind.
     */
    public MyConsAdapter(List<MyConsBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public ViewHolder myOnCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cons, parent, false);
        ItemMyConsBinding binding = DataBindingUtil.bind(view);
        return new ViewHolder(view, binding);
    }

    @Override
    public void myOnBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The untagged slot holds the position as an Integer and tag_first holds a marker string.
        // onClick casts both, so any view given this listener needs both tags.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.binding.tvChat.setTag(position);
        viewHolder.binding.tvChat.setTag(R.id.tag_first, "chat");
        viewHolder.binding.tvChat.setOnClickListener(this);
        viewHolder.binding.tvLook.setTag(position);
        viewHolder.binding.tvLook.setTag(R.id.tag_first, "look");
        viewHolder.binding.tvLook.setOnClickListener(this);
        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // With no records the single counted position is type 0.
        if (docList.size() == 0) {
            return 0;
        }
        // the last position is the footer
        if (position + 1 == getItemCount()) {
            // Example: 3 records give getItemCount 4, so positions 0 to 2 are type 1 and position
            // 3 is type 2.
            return 2;
        } else {
            return 1;
        }

    }

    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        // Both fields point to the same object, so the base class and onClick share one listener.
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {

        // The +1 is the extra last position, so even an empty list counts 1.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written at bind time, not from the holder's current
        // adapter position.
        int position = (Integer) v.getTag();
        String tag = (String) v.getTag(R.id.tag_first);
        // The marker strings must match the ones written in myOnBindViewHolder. A matched tap with
        // no listener set does nothing.
        if (tag.equals("itemView")) {
            if (this.myChildClickListener != null)
                myChildClickListener.onItemClick(v, position);
        } else if (tag.equals("chat")) {
            if (this.myChildClickListener != null)
                myChildClickListener.onChatClick(v, position);
        } else if (tag.equals("look")) {
            if (this.myChildClickListener != null)
                myChildClickListener.onLookClick(v, position);
        }
    }
    /**
     * Replaces the list reference and redraws every row, the same as Update.
     */
    public void setData(List<MyConsBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void Update(List<MyConsBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    /**
     * Here docList is the new list and positionStart is where new rows begin. If the new list is
     * shorter than positionStart, or positionStart is 0, every row is redrawn. If its size equals
     * positionStart, nothing changes and the old list is kept. Otherwise the tail is announced as
     * inserted: positionStart 10 with 25 items inserts 15 rows at 10.
     */
    public void UpdateItem(int positionStart, List<MyConsBean> docList) {
        int newCount = docList.size();
        //新数据的item数量
        //更新数据集
        if (newCount < positionStart || positionStart == 0) {
            this.docList = docList;
            notifyDataSetChanged();
        } else {
            if (newCount != positionStart){
                this.docList = docList;
                // This only works if the first positionStart entries of the new list are the rows
                // already shown.
                notifyItemRangeInserted(positionStart, newCount - positionStart);
            }
        }
    }

    /**
     * Redraws the row at this position without changing the list.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Adds chat and look callbacks to the base listener's item callback.
     */
    public interface MyChildClickListener extends MyClickListener {

        void onChatClick(View v, int position);
        void onLookClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ItemMyConsBinding binding;
        String img, bg;

        public ViewHolder(View itemView, ItemMyConsBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // Looks up the record by position in the adapter's current list. A null entry shows a
            // failure toast and leaves the row's views as they were.
            MyConsBean myConsBean = docList.get(position);
            if (myConsBean == null) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }
            if (!TextUtils.isEmpty(myConsBean.getApplyDoctorName())) {
                binding.tvName.setText(myConsBean.getApplyDoctorName());
            } else {
                binding.tvName.setText("");
            }
            if (!TextUtils.isEmpty(myConsBean.getHospitalName())&&!TextUtils.isEmpty(myConsBean.getDeptName())) {
                // The hospital line needs both the hospital and the department name. If either is
                // missing the line is cleared.
                binding.tvHosp.setText(myConsBean.getHospitalName()+" ("+myConsBean.getDeptName()+")");
            } else {
                binding.tvHosp.setText("");
            }
            if (!TextUtils.isEmpty(myConsBean.getJobTitle())) {
                binding.tvType.setText(myConsBean.getJobTitle());
            } else {
                binding.tvType.setText("");
            }
            if (!TextUtils.isEmpty(myConsBean.getReportIds())) {
                // The report count is the number of parts split on ";". "r1;r2;r3" gives 3, and a
                // trailing ";" adds nothing because String.split drops trailing empty parts.
                String[] split = myConsBean.getReportIds().split(";");
                binding.tvNum.setText("报告数量： " + split.length + "份");
            } else {
                binding.tvNum.setText("报告数量： 0" + "份");
            }
            if (!TextUtils.isEmpty(myConsBean.getApplyGoal())) {
                binding.tvIntent.setText("申请目的：" + myConsBean.getApplyGoal());
            } else {
                binding.tvIntent.setText("");
            }
            if (!TextUtils.isEmpty(myConsBean.getPrice())) {
                // The price must be a decimal integer string for Long.parseLong. Any other text
                // throws NumberFormatException before MoneyUtil.changeF2Y is reached.
                binding.tvMoney.setText("￥" + MoneyUtil.changeF2Y(Long.parseLong(myConsBean.getPrice())));
            } else {
                binding.tvMoney.setText("");
            }

            // Only DONE and DOING show a status label here; other types clear it.
            if (myConsBean.getFinishType().equals("DONE")) {
                binding.tvCheck.setTextColor(context.getResources().getColor(R.color.text_gray));
                binding.tvCheck.setText("已完成");
            } else if(myConsBean.getFinishType().equals("DOING")) {
                binding.tvCheck.setText("进行中");
                binding.tvCheck.setTextColor(context.getResources().getColor(R.color.text_green));
            } else {
                binding.tvCheck.setText("");
            }
            // The treater line is cleared when there is no name, so a reused row does not keep the
            // earlier text.
            if (!TextUtils.isEmpty(myConsBean.getTreater())) {
                binding.tvTreater.setText("就诊人：" + myConsBean.getTreater());
            } else {
                binding.tvTreater.setText("");
            }
        }
    }
}
