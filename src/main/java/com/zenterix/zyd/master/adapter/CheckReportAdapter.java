/*
 * Shows selectable report entries (ReportInfoBean) on BaseAdapter with the same row layout: list
 * size plus one, an empty view for an empty list and the footer last. Row taps and check-image
 * taps carry their position and kind and go to MyChildClickListener.onItemClick or onCheckClick.
 * The image's selected state is read from bean.isChecked on every bind. A change to a bean shows
 * once that row is rebound, for example through updateItem.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.databinding.ItemSelectReportBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class CheckReportAdapter extends BaseAdapter implements View.OnClickListener {
    String bg;
    String img;
    /**
     * Public and held by reference; setData, Update and UpdateItem replace it, and rows read it at
     * bind time.
     */
    public List<ReportInfoBean> contentList;

    public CheckReportAdapter(List<ReportInfoBean> docList, Context activity, int top, String emptyText) {
        contentList = docList;
        this.context = activity;
        this.top = top;
        this.emptyText = emptyText;
    }
    /**
     * Holds the binding of the most recently created holder; each holder binds through its own
     * reference in ViewHolder.binding.
     */
    ItemSelectReportBinding binding;

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_report,
                parent, false);
         binding = DataBindingUtil.bind(inflate);
        // getRoot() is the inflated row view, so the holder's itemView and binding refer to the
        // same layout.
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.itemView.setTag(position);
        vh.itemView.setTag(R.id.tag_first, "itemView");
        vh.itemView.setOnClickListener(this);
        // The check image gets its own position and the kind "check", so onClick tells it apart
        // from a tap on the row.
        vh.binding.imgCheck.setTag(position);
        vh.binding.imgCheck.setTag(R.id.tag_first, "check");
        vh.binding.imgCheck.setOnClickListener(this);
        vh.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // With 2 reports the count is 3: positions 0 and 1 are rows and 2 is the footer; an empty
        // list gives one empty-view row.
        if (contentList.size() == 0) {
            return 0;
        } else if ((position + 1) == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Setting both fields routes footer retry taps from BaseAdapter and row taps here to one
     * listener.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    MyChildClickListener myChildClickListener;

    public interface MyChildClickListener extends MyClickListener {
        void onCheckClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return contentList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectReportBinding binding;

        public ViewHolder(View itemView, ItemSelectReportBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // Only type-1 positions reach here; a null entry shows a failure toast and leaves the
            // views unchanged.
            ReportInfoBean bean = contentList.get(position);
            if (bean == null) {
                ToastUtils.toastFailure(context,"数据错误");
                return;
            }
            //病人信息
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
                binding.tvDesc.setText("检查： " + bean.getTreateName());
            } else {
                binding.tvDesc.setText("");
            }
            if (!TextUtils.isEmpty(bean.getReportTag())) {
                binding.tvTag.setText(bean.getReportTag());
            } else {
                binding.tvTag.setText("");
            }
            // An inspection time of 0 counts as missing and clears the view; any other value is
            // formatted by TimeUtils.
            if (0!=bean.getInspectionTime()) {
                binding.tvTime.setText(TimeUtils.getTimeOfyMdHms(bean.getInspectionTime()));
            } else {
                binding.tvTime.setText("");
            }
            // The check mark always mirrors bean.isChecked(), so a change appears once the bean is
            // updated and the row rebound.
            binding.imgCheck.setSelected(bean.isChecked());

        }
    }

    @Override
    public void onClick(View v) {
        // Both tags are set on every view that gets this listener, so the casts match; without a
        // listener the click is dropped.
        int position = (int) v.getTag();
        String kind = (String) v.getTag(R.id.tag_first);
        if (kind.equals("itemView")) {
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        } else if (kind.equals("check")) {
            if (myChildClickListener != null) {
                myChildClickListener.onCheckClick(v, position);
            }
        }
    }

    public void setData(List<ReportInfoBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    /**
     * Same as setData: replace the reference and redraw every row.
     */
    public void Update(List<ReportInfoBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    /**
     * position is treated as the previous item count. Shorter, or any list after a count of 0,
     * redraws all, equal does nothing, and longer inserts newSize minus position items at position:
     * 8 to 12 inserts 4 at index 8.
     */
    public void UpdateItem(int position, List<ReportInfoBean> contentList) {
        int newSize = contentList.size();
        int oldSize = position;
        if (newSize < oldSize || oldSize == 0) {
            this.contentList = contentList;
            notifyDataSetChanged();
        } else {
            if (newSize == position) {

            } else {
                this.contentList = contentList;
                notifyItemRangeInserted(position, newSize - oldSize);
            }
        }
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
