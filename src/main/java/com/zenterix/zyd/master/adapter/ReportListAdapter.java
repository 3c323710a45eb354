/*
 * Shows a simple list of SelectReportBean.ReportInfo entries, one item_report_list row each, with
 * patient, hospital, exam, tag and inspection time. The list arrives only through setDate, which
 * replaces it and redraws all rows. Row taps are passed, with their position, to the listener
 * given in the constructor.
 */
package com.zenterix.zyd.master.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.SelectReportBean;
import com.zenterix.zyd.master.databinding.ItemReportListBinding;
import com.zenterix.zyd.master.util.DateUtils;

import java.util.List;

public class ReportListAdapter  extends RecyclerView.Adapter<ReportListAdapter.ViewHolder>{
    public interface MyChildClickListener {
        void onItemClick(View view,int position);
    }

    /**
     * Null until setDate is called. getItemCount reads its size, so setDate must come before the
     * RecyclerView asks for a count.
     */
    public List<SelectReportBean.ReportInfo> reportList;
    MyChildClickListener listener;

    /**
     * Stores the listener that onBindViewHolder attaches to every row.
     */
    public ReportListAdapter(MyChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_list, parent ,false);
        ItemReportListBinding binding = DataBindingUtil.bind(view);
        return new ViewHolder(view,binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportListAdapter.ViewHolder holder, int position) {
        // A new listener is attached on each bind, and it captures the position the row was bound
        // at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position);
            }
        });
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReportListBinding binding;
        public ViewHolder(@NonNull View itemView, ItemReportListBinding binding) {
            super(itemView);
            this.binding = binding;
            // tvType is made visible once per holder, since no bind step changes it.
            binding.tvType.setVisibility(View.VISIBLE);
        }

        public void bind(int pos) {

            binding.tvName.setText(reportList.get(pos).suffererName);
            binding.tvHosp.setText(reportList.get(pos).hospitalName);
            binding.tvDesc.setText("检查： "+reportList.get(pos).treateName);
            binding.tvTag.setText(reportList.get(pos).reportTag);
            binding.tvTime.setText(DateUtils.getDateToStringLong(reportList.get(pos).inspectionTime));
        }

    }
    public void setDate(List<SelectReportBean.ReportInfo> reportList){
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds one row, which also gives its click listener the current position.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
