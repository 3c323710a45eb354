/*
 * Shows report entries (MyReportBean) in a RecyclerView, using BaseAdapter for an empty-state row
 * and a footer row. getItemCount is the list size plus one: with an empty list that one row is the
 * empty view (type 0); otherwise the last row is the footer (type 2) and the rest are report rows
 * (type 1). Each bound row and its again button carry their position and a kind tag. The adapter
 * itself handles their clicks and forwards them by kind to the MyChildClickListener. setData,
 * Update and UpdateItem replace the list, either redrawing everything or inserting a range.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.databinding.ItemAnswerListBinding;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class AnswerListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Holds the caller's list by reference; setData, Update and UpdateItem swap the reference, and
     * rows read from it at bind time.
     */
    private List<MyReportBean> docList;

    public AnswerListAdapter(List<MyReportBean> docList, Context activity, int top, String emptyText) {
        this.docList = docList;
        this.context = activity;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it, since RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_list,
                parent, false);
        ItemAnswerListBinding binding = DataBindingUtil.bind(inflate);
        return new ViewHolder(inflate, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Each bind stores the current position in the plain tag and a kind string under
        // R.id.tag_first, so a recycled view reports its new position; onClick reads both back.
        vh.itemView.setTag(position);
        vh.itemView.setTag(R.id.tag_first, "itemView");
        vh.itemView.setOnClickListener(this);
        vh.binding.tvAgainAnswer.setTag(position);
        vh.binding.tvAgainAnswer.setTag(R.id.tag_first, "again");
        vh.binding.tvAgainAnswer.setOnClickListener(this);
        vh.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // With 3 reports getItemCount is 4: positions 0 to 2 are rows (1) and position 3 is the
        // footer (2). With none, the only row, position 0, is the empty view (0).
        if (docList.size() == 0) {
            return 0;
        } else if ((position + 1) == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Setting both fields lets the row clicks here and BaseAdapter's footer retry click, which
     * uses myClickListener, reach the same listener.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    MyChildClickListener myChildClickListener;

    public interface MyChildClickListener extends MyClickListener {
        void onAgainClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return docList.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        String bg;
        String img;
        ItemAnswerListBinding binding;
        TextView textView;

        public ViewHolder(View itemView, ItemAnswerListBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // Only type-1 positions reach here, so position stays below docList.size(); a null
            // entry shows a failure toast and leaves the row's views unchanged.
            MyReportBean bean = docList.get(position);
            if (bean == null) {
                ToastUtils.toastFailure(context,"数据错误");
                return;
            }
            //医生信息
            binding.tvMoney.setText(Html.fromHtml("￥<font ><big>" + bean.getReportPrice() + "</big></font>"));
            // Where a value is empty, its view is cleared so a recycled holder shows no stale
            // text.
            if (!TextUtils.isEmpty(bean.getDoctorName())) {
                binding.tvName.setText(bean.getDoctorName());
            } else {
                binding.tvName.setText("");
            }
            // Both hospital and department are needed; with both, the text reads hospital then
            // department in parentheses, otherwise the view is cleared.
            if (!TextUtils.isEmpty(bean.getHospitalName())&&!TextUtils.isEmpty(bean.getDeptName())) {
                binding.tvHosp.setText(bean.getHospitalName()+" ("+bean.getDeptName()+")");
            } else {
                binding.tvHosp.setText("");
            }
            //病人信息
            if (!TextUtils.isEmpty(bean.getReport().getSourceOfPatients())) {
                binding.tvType.setText(bean.getReport().getSourceOfPatients());
            } else {
                binding.tvType.setText("");
            }
            if (!TextUtils.isEmpty(bean.getReport().getTreateName())) {
                binding.tvDesc.setText("检查： " + bean.getReport().getTreateName());
            } else {
                binding.tvDesc.setText("");
            }
            if (!TextUtils.isEmpty(bean.getReport().getReportTag())) {
                binding.tvTag.setText(bean.getReport().getReportTag());
            } else {
                binding.tvTag.setText("");
            }
            if (!TextUtils.isEmpty(bean.getReport().getInspectionTime())) {
                // The inspection time is held as a decimal string and parsed to a long before
                // TimeUtils formats it.
                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(Long.parseLong(bean.getReport().getInspectionTime())));
            } else {
                binding.tvTime.setText("");
            }
            // Only "DONE" shows the again button. Any other value hides it, and a value other
            // than "DONE" or "DOING" clears the status text.
            if(bean.getFinishType().equals("DONE")){
                binding.tvCheck.setText("已完成");
                binding.tvAgainAnswer.setVisibility(View.VISIBLE);
            }else if(bean.getFinishType().equals("DOING")){
                binding.tvCheck.setText("未完成");
                binding.tvAgainAnswer.setVisibility(View.GONE);
            }else{
                binding.tvCheck.setText("");
                binding.tvAgainAnswer.setVisibility(View.GONE);
            }
            // Sex and age are derived by IdCardUtils from the ID card number, so both the treater
            // name and the ID card must be present for this line to show.
            if (!TextUtils.isEmpty(bean.getTreater())&& !TextUtils.isEmpty(bean.getIdCard())) {
                binding.tvTreater.setText("就诊人："+bean.getTreater()+" "+ IdCardUtils.getSex(bean.getIdCard())+" "+IdCardUtils.getAge(bean.getIdCard())+"岁");
            } else {
                binding.tvTreater.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every view that gets this listener was tagged in myOnBindViewHolder, so both casts
        // match; clicks with no listener set are dropped.
        int position = (int) v.getTag();
        String kind = (String) v.getTag(R.id.tag_first);
        if (kind.equals("itemView")) {
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        } else if (kind.equals("again")) {
            if (myChildClickListener != null) {
                myChildClickListener.onAgainClick(v, position);
            }
        }
    }

    public void setData(List<MyReportBean> contentList) {
        docList = contentList;
        notifyDataSetChanged();
    }

    /**
     * Same as setData: the reference is replaced and every row is redrawn.
     */
    public void Update(List<MyReportBean> contentList) {
        docList = contentList;
        notifyDataSetChanged();
    }

    /**
     * Here position is treated as the previous item count. A shorter new list, or any list when the
     * previous count was 0, redraws everything.
     * An equal size keeps the old reference and notifies nothing. A longer list inserts the extra
     * items: position 10 with a new size of 15 inserts 5 items at index 10.
     */
    public void UpdateItem(int position, List<MyReportBean> contentList) {
        int newSize = contentList.size();
        int oldSize = position;
        if (newSize < oldSize || oldSize == 0) {
            docList = contentList;
            notifyDataSetChanged();
        } else {
            if (newSize == position) {

            } else {
                docList = contentList;
                notifyItemRangeInserted(position, newSize - oldSize);
            }
        }
    }

    /**
     * Rebinds one row; for report rows the adapter position equals the list index.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
