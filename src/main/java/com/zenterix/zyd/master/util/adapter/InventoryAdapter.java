package com.zenterix.zyd.master.util.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.util.IdCardUtils;

import java.util.List;

/**
 * 家庭成员列表 for SlideRecyclerView: each row is the patient row item_select_patient (name, sex and
 * age) with a "删除" button just past its right edge, shown by swiping the row left.
 */
public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.ViewHolder> {

    private Context context;
    private List<FamilyInfo.FamilyBean> data;
    private OnDeleteClickLister mDeleteClickListener;

    public InventoryAdapter(Context context, List<FamilyInfo.FamilyBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<FamilyInfo.FamilyBean> getData() {
        return data;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView tvMS;
        TextView tvDelete;

        public ViewHolder(View itemView, TextView tvDelete) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            tvMS = itemView.findViewById(R.id.tvMS);
            this.tvDelete = tvDelete;
            // The row only lists members, so the selection tick of the shared layout stays hidden.
            ImageView imgCheck = itemView.findViewById(R.id.imgCheck);
            imgCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The content fills the row's width; the fixed-width button is laid out after it, outside
        // the row, until SlideRecyclerView scrolls the row.
        row.addView(LayoutInflater.from(context).inflate(R.layout.item_select_patient, row, false));
        TextView tvDelete = new TextView(context);
        tvDelete.setText("删除");
        tvDelete.setTextColor(Color.WHITE);
        tvDelete.setBackgroundColor(Color.RED);
        tvDelete.setGravity(Gravity.CENTER);
        int deleteWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
        row.addView(tvDelete, new LinearLayout.LayoutParams(deleteWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(row, tvDelete);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A recycled row may still be scrolled open.
        holder.itemView.scrollTo(0, 0);
        FamilyInfo.FamilyBean bean = data.get(position);
        holder.textView.setText(bean.getName());
        holder.tvMS.setText(IdCardUtils.getSex(bean.getIdCard()) + " " + IdCardUtils.getAge(bean.getIdCard()) + "岁");
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteClickListener.onDeleteClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
}
