/*
 * Shows a checkable list of patients. Each row shows the name, a checked state, and a sex and age
 * worked out from the ID card number. Taps are sent to the listener given to the constructor, with
 * the row position. The caller owns the check state: it changes the CheckBean, then calls
 * updateItem or setDate so the row is drawn again.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientAdapter extends RecyclerView.Adapter<SelectPatientAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so the count is 0 until setDate is called.
     */
    public List<CheckBean> vHosp;
    MyChildClickListener listener;

    public SelectPatientAdapter(MyChildClickListener listener) {
        vHosp = new ArrayList<>();
        this.listener = listener;
    }

    //接口回调
    public interface MyChildClickListener {
        void onCheckedClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_patient, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        LogUtil.e("TAG getName:   " +vHosp.get(position).getName());
        holder.textView.setText(vHosp.get(position).getName());
        // The checked state is shown through the image view's selected state, so the drawable must
        // define how it looks when selected.
        holder.imgCheck.setSelected(vHosp.get(position).isChecked());
        holder.tvMS.setText(IdCardUtils.getSex(vHosp.get(position).getIdCard()) + " " + IdCardUtils.getAge(vHosp.get(position).getIdCard()) + "岁");
        // A new listener is made on every bind and captures the position from that bind. The
        // listener passed to the constructor must not be null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCheckedClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy. Later edits to that list appear once a
     * notify call is made.
     */
    public void setDate(List<CheckBean> vHosp) {
        this.vHosp = vHosp;
        notifyDataSetChanged();
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView tvMS;
        ImageView imgCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            tvMS = itemView.findViewById(R.id.tvMS);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
}
