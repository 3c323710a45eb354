/*
 * Lists diagnosis records in a RecyclerView built on BaseAdapter, with one position added after
 * the data rows as type 2. Data rows are type 1, and the empty case is type 0. Each bound row tags
 * itself and its tvAgainDiag button with the position and a marker string, and onClick uses these
 * to send item or again taps to a MyChildClickListener. ViewHolder.bind fills doctor, type,
 * description, time, price, status and patient text from a MyDiagBean. Several of these fields are
 * left untouched instead of cleared when a value is absent.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.MyDiagBean;
import com.zenterix.zyd.master.databinding.ItemMyDiagListBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class MyDiagListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Stored both here for onAgainClick and in the inherited myClickListener, so both use the same
     * object.
     */
    MyChildClickListener myChildClickListener;
    private List<MyDiagBean> docList;

    public MyDiagListAdapter(List<MyDiagBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public ViewHolder myOnCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder uses item_my_diag_list, whatever viewType is passed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_diag_list, parent, false);
        ItemMyDiagListBinding binding = DataBindingUtil.bind(view);
        return new ViewHolder(view, binding);
    }

    @Override
    public void myOnBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        viewHolder.itemView.setOnClickListener(this);
        // The again button carries its own position and marker, so its tap does not go through to
        // the row's item callback.
        viewHolder.binding.tvAgainDiag.setTag(position);
        viewHolder.binding.tvAgainDiag.setTag(R.id.tag_first, "again");
        viewHolder.binding.tvAgainDiag.setOnClickListener(this);
        viewHolder.bind(position);
    }


    @Override
    public int myGetItemViewType(int position) {
        // An empty list has only the one added position, and it is type 0.
        if (docList.size() == 0) {
            return 0;
        }
        // the last position is the footer
        if (position + 1 == getItemCount()) {
            // Example: 5 records give getItemCount 6, so position 5 is type 2 and positions 0 to 4
            // are type 1.
            return 2;
        } else {
            return 1;
        }

    }

    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the record count, so the extra last position exists even when the list is
        // empty.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Reads the tags set in myOnBindViewHolder. The position is the one recorded at the last
        // bind of that view.
        int position = (Integer) v.getTag();
        String tag = (String) v.getTag(R.id.tag_first);
        if (tag.equals("itemView")) {
            if (this.myChildClickListener != null)
                myChildClickListener.onItemClick(v, position);
        } else if (tag.equals("again")) {
            if (this.myChildClickListener != null)
                myChildClickListener.onAgainClick(v, position);
        }
    }

    /**
     * setData and Update both swap the list reference and redraw all rows.
     */
    public void setData(List<MyDiagBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void Update(List<MyDiagBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    /**
     * Here docList is the new list. If it is shorter than positionStart, or positionStart is 0,
     * every row is redrawn. If its size equals positionStart, nothing changes and the old list is
     * kept. Otherwise the tail is announced as inserted: positionStart 20 with 30 items inserts 10
     * rows at 20.
     */
    public void UpdateItem(int positionStart, List<MyDiagBean> docList) {
        int newCount = docList.size();
        //新数据的item数量
        //更新数据集
        if (newCount < positionStart || positionStart == 0) {
            this.docList = docList;
            notifyDataSetChanged();
        } else {
            if (newCount != positionStart){
                this.docList = docList;
                // Assumes the new list starts with the rows already shown and only adds to their
                // end.
                notifyItemRangeInserted(positionStart, newCount - positionStart);
            }
        }
    }

    /**
     * Rebinds one row at this position.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Adds the again-button callback to the base item callback.
     */
    public interface MyChildClickListener extends MyClickListener {
        void onAgainClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ItemMyDiagListBinding binding;

        public ViewHolder(View itemView, ItemMyDiagListBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // A null entry shows a failure toast and skips the rest of the binding.
            MyDiagBean diagListBean = docList.get(position);
            if (diagListBean == null) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }
            // With a ";" the count is the number of split parts, so "a;b" gives 2. Without one it
            // is 1. An empty value leaves the text unchanged.
            if (!TextUtils.isEmpty(diagListBean.getReportIds())) {
                if (diagListBean.getReportIds().contains(";")) {
                    String[] split = diagListBean.getReportIds().split(";");
                    binding.tvDANum.setText("报告数量：" + split.length + "份");
                } else {
                    binding.tvDANum.setText("报告数量：1份");
                }
            }
            // A doctor name equal to this placeholder shows a fixed label and clears the hospital
            // line. Otherwise each field is set only when present.
            if (diagListBean.getDoctorName().equals("待定")) {
                binding.tvName.setText("接诊中");
                binding.tvHosp.setText("");
            } else {
                if (!TextUtils.isEmpty(diagListBean.getDoctorName())) {
                    binding.tvName.setText(diagListBean.getDoctorName());
                }
                if (!TextUtils.isEmpty(diagListBean.getHospitalName()) && !TextUtils.isEmpty(diagListBean.getDeptName())) {
                    binding.tvHosp.setText(diagListBean.getHospitalName() + " (" + diagListBean.getDeptName() + ")");
                }
            }
            // DIAG_EXPERT and DIAG_ROOM share one label and DIAG_FAST has another. Any other apply
            // type leaves tvType unchanged.
            if (diagListBean.getApplyType().equals("DIAG_EXPERT") | diagListBean.getApplyType().equals("DIAG_ROOM")) {
                binding.tvType.setText("专家问诊");
            } else if (diagListBean.getApplyType().equals("DIAG_FAST")) {
                binding.tvType.setText("快速问诊");
            }
            if (!TextUtils.isEmpty(diagListBean.getDiseasesDesc())) {
                binding.tvDiag.setText("病情描述： " + diagListBean.getDiseasesDesc());
            }
            // A createTime of 0 leaves the time text unchanged.
            if (diagListBean.getCreateTime() != 0) {
                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(diagListBean.getCreateTime()));
            }
            // Html.fromHtml turns the markup into styled text, so the price shows larger after the
            // currency sign.
            binding.tvMoney.setText(Html.fromHtml("￥<font >" + "<big>" + diagListBean.getDiagPrice() + "</big>" + "</font>"));

            // Only DONE shows tvAgainDiag, the button that reaches onAgainClick. DOING and WAITING
            // hide it, and any other value leaves both the label and the button unchanged.
            if (diagListBean.getFinishType().equals("DONE")) {
                binding.tvCheck.setText("已完成");
                binding.tvCheck.setTextColor(context.getResources().getColor(R.color.color_diag_gray));
                binding.tvAgainDiag.setVisibility(View.VISIBLE);
            } else if (diagListBean.getFinishType().equals("DOING")) {
                binding.tvCheck.setText("未完成");
                binding.tvAgainDiag.setVisibility(View.GONE);
                binding.tvCheck.setTextColor(context.getResources().getColor(R.color.color_diag_gray));
            } else if (diagListBean.getFinishType().equals("WAITING")) {
                binding.tvCheck.setText("待接诊");
                binding.tvAgainDiag.setVisibility(View.GONE);
                binding.tvCheck.setTextColor(context.getResources().getColor(R.color.color_diag_red));
            }
            if (!TextUtils.isEmpty(diagListBean.getTreater()) && !TextUtils.isEmpty(diagListBean.getSexType())) {
                String sex;
                // Only "man" gives the first label. Every other non-empty sexType gives the
                // second. The age is appended after it.
                if (diagListBean.getSexType().equals("man")) {
                    sex = "男";
                } else {
                    sex = "女";
                }
                binding.tvTreater.setText("就诊人：" + diagListBean.getTreater() + " " + sex + " " + diagListBean.getAge() + "岁");
            } else if (!TextUtils.isEmpty(diagListBean.getTreater()) && TextUtils.isEmpty(diagListBean.getSexType())) {
                // A treater without a sexType shows just the name. With no treater the text is
                // left unchanged.
                binding.tvTreater.setText("就诊人：" + diagListBean.getTreater());
            }
        }
    }
}
