/*
 * Lists OrderBean orders as RecyclerView rows followed by one extra row. Each row shows the
 * creator, the order type, the amount, the creation and deadline times, and the remaining time.
 * BaseAdapter declares the my-prefixed create and bind hooks and owns the context, top, emptyText
 * and myClickListener fields set here. Binding tags the row and its pay view with the position and
 * a role string, and onClick reads those tags to call onItemClick or onPayClick on
 * MyChildClickListener. The list is replaced by setData or Update, or extended by UpdateItem.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.OrderBean;
import com.zenterix.zyd.master.databinding.ItemMyOrderListBinding;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class MyOrderListAdapter extends BaseAdapter implements View.OnClickListener{

    MyChildClickListener myChildClickListener;

    private List<OrderBean> docList;

    public MyOrderListAdapter(List<OrderBean> docList , Context context, int top, String emptyText){
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_order_list, parent, false);
        // DataBindingUtil.bind attaches the generated ItemMyOrderListBinding to the view inflated
        // just above, and the ViewHolder keeps it.
        ItemMyOrderListBinding dataBinding = DataBindingUtil.bind(view);
        return new ViewHolder(view, dataBinding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder myViewHolder = ( ViewHolder)holder;
        // Tags are reset on each bind, so a recycled row reports the position it was last bound
        // to. The "pay" role routes taps on tvPay to onPayClick.
        myViewHolder.itemView.setTag(pos);
        myViewHolder.itemView.setTag(R.id.tag_first,"itemView");
        myViewHolder.itemView.setOnClickListener(this);

        myViewHolder.binding.tvPay.setTag(pos);
        myViewHolder.binding.tvPay.setTag(R.id.tag_first,"pay");
        myViewHolder.binding.tvPay.setOnClickListener(this);

        myViewHolder.bind(pos);
    }

    /**
     * 0 means an empty list, 2 marks the last position (the extra row from getItemCount) and 1 is
     * any order row. With 5 orders, position 5 gives 2.
     */
    public int myGetItemViewType(int position) {
        if (docList.size() == 0) {
            return 0;
        } else {
            if (position + 1 == getItemCount()) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * One listener serves two places: this class's field, which onClick reads, and the inherited
     * myClickListener field.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // The data size plus one for the trailing row, so even an empty list reports 1.
        return docList.size()+1;
    }

    @Override
    public void onClick(View v) {
        // The position tag is unboxed from the Integer set at bind time. A role other than
        // itemView or pay is ignored, and so is a tap with no listener set.
        int position = (int) v.getTag();
        String tag = (String) v.getTag(R.id.tag_first);
        if (tag.equals("itemView")){
            if (myChildClickListener != null) myChildClickListener.onItemClick(v, position);
        }else if (tag.equals("pay")){
            if (myChildClickListener != null) myChildClickListener.onPayClick(v, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyOrderListBinding binding;

        TextView textView;
        String bg;String img;
        public ViewHolder(View itemView, ItemMyOrderListBinding dataBinding) {
            super(itemView);
            binding = dataBinding;
        }

        public void bind(int pos) {
            // A null bean shows a failure toast and leaves the row as it was.
            OrderBean bean = docList.get(pos);
           if (bean==null){
               ToastUtils.toastFailure(context,"数据错误");
               return;
           }

            // A null type becomes the empty string, because a switch on a null String throws
            // NullPointerException. Empty and unrecognised types keep the default label.
            String businessKey = bean.getPayOrderType() == null ? "" : bean.getPayOrderType();

            String item = "不知道是什么";
            switch (businessKey) {
                // DIAG_EXPERT and DIAG_ROOM map to the same label.
                case "DIAG_FAST":item = "快速问诊";break;
                case "DIAG_EXPERT":item = "专家问诊";break;
                case "DIAG_ROOM":item = "专家问诊";break;
                case "REPORT_ANSWER":item = "影像解读";break;
                case "CONS" :item = "会诊";break;
            }
            // The creator name fills both the creator line and the order type line, where it is
            // followed by the type label. With no creator, neither line is set.
            if (!TextUtils.isEmpty(bean.getCreateBy())){
                binding.tvOrderGreater.setText("创  建  人：  "+bean.getCreateBy());
                binding.tvOrderType.setText("订单类型：  "+bean.getCreateBy()+"的"+item);
            }


            if (!TextUtils.isEmpty(bean.getDollar()))
                binding.tvOrderMoney.setText("订单金额：  ¥ "+bean.getDollar());

            // A zero timestamp counts as unset and leaves the line untouched.
            if (0 != bean.getStartTime()){
                DateUtils.getDateToStringLong(bean.getStartTime());
                binding.tvCreateTime.setText("下单时间：  "+ DateUtils.getDateToStringLong(bean.getStartTime()));
            }

            if (0 != bean.getExpireTime()){
                DateUtils.getDateToStringLong(bean.getExpireTime());
                binding.tvCompleteTime.setText("截止时间：  "+ DateUtils.getDateToStringLong(bean.getExpireTime()));
            }

            // The time left is expireTime minus the current time from TimeUtils, formatted by
            // getAudioTime. Only the part before the first colon is shown as minutes, so "12:30"
            // shows 12 minutes. Text without a colon shows the under-one-minute message.
            String audioTime = TimeUtils.getAudioTime(bean.getExpireTime()-TimeUtils.getCurrentTimesLong());
            if (audioTime.contains(":")){
                String[] split = audioTime.split(":");
                if (split.length>0)
                    binding.tvLastTime.setText("剩余"+split[0]+"分钟");
            }else {
                binding.tvLastTime.setText("剩余不足1分钟");
            }
        }

    }

    public interface MyChildClickListener extends MyClickListener {
        void onPayClick(View v, int position);

    }

    /**
     * Replaces the list and redraws all rows, the same as Update.
     */
    public void setData(List<OrderBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }

    public void Update(List<OrderBean> list){
        this.docList=list;
        notifyDataSetChanged();
    }

    /**
     * Adds rows for a list that grew from lastSize, inserting them before the footer. For example,
     * lastSize 4 and a new list of 6 insert positions 4 and 5, and the footer moves to 6. A shorter
     * list, or any list after lastSize 0, refreshes everything. An equal size changes nothing and
     * keeps the current list. lastSize must be the count currently shown.
     */
    public void UpdateItem(int lastSize,List<OrderBean> list){
        int newSize = list.size();

        if (newSize<lastSize || lastSize==0){
            this.docList=list;
            notifyDataSetChanged();
        }else if (newSize != lastSize){
            this.docList=list;
            notifyItemRangeInserted(lastSize,newSize-lastSize);
        }
    }

    /**
     * Redraws only the row at pos.
     */
    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }
}
