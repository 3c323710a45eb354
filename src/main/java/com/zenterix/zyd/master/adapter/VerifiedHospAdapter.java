/*
 * RecyclerView adapter that shows one string per row and, on a tap, passes that row's position to
 * the listener given at construction. It keeps the caller's list itself, not a copy, so changes to
 * that list appear only after the caller notifies the adapter.
 */
package com.zenterix.zyd.master.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

import java.util.List;

/**
 * The row of provinces on the verification screens, each label the province with its hospital
 * count; a tap reports the province's position.
 */
public class VerifiedHospAdapter extends RecyclerView.Adapter<VerifiedHospAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and each bind read it as it is at that moment.
     */
    private List<String> vHosp;
    private OnItemClickListener listener;

    public VerifiedHospAdapter(List<String> vHosp, OnItemClickListener listener) {
        this.vHosp = vHosp;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View v) {
            super(v);
            // The item_ks layout must contain a view with id text, or textView is null and binding
            // fails.
            textView = v.findViewById(R.id.text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.textView.setText(vHosp.get(position));
        // The listener is set on the text view only, so taps elsewhere in the row are not
        // reported.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound; after the list changes,
                // the adapter must be notified so rows are rebound with current positions.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    // 定义接口实现点击事件
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
