/*
 * Display-only adapter: each item_hosp row shows one string from the list, and rows have no click
 * handling. The list is held by reference and getItemCount reads it directly, so the caller must
 * notify the adapter after changing the list.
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
 * The hospitals of one province, listed in the verification screens' bottom popup.
 */
public class VerifiedHospBotAdapter extends RecyclerView.Adapter<VerifiedHospBotAdapter.ViewHolder> {

    /**
     * The caller's list itself; an empty list shows no rows.
     */
    private List<String> vHosp;

    public VerifiedHospBotAdapter(List<String> vHosp) {
        this.vHosp = vHosp;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hosp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only sets the text, since rows react to nothing.
        holder.textView.setText(vHosp.get(position));
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }
}
