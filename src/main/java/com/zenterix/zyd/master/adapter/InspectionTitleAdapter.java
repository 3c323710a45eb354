/*
 * Shows a row of inspection titles and keeps one of them highlighted. onBindViewHolder sets each
 * title's text and colours from the item's check flag, and hides the divider view on the last row.
 * A tap first calls the listener. It then styles the tapped title, records its inspectFatId for
 * getInspectFatId, rewrites every item's check flag and redraws all rows. setDate replaces the
 * list, and getDate returns the same list object the adapter reads.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FrontList;

import java.util.List;

public class InspectionTitleAdapter extends RecyclerView.Adapter<InspectionTitleAdapter.ViewHolder> {

    /**
     * Null after the one-argument constructor until setDate runs, while getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<FrontList> vHosp;
    private Context context;
    /**
     * Only read in this class, so it keeps its initial false; each tap therefore marks the tapped
     * item checked and every other item unchecked.
     */
    private boolean checked = false;
    /**
     * Holds the inspectFatId of the last tapped title, and stays 0 until the first tap.
     */
    long inspectFatId = 0L;

    public InspectionTitleAdapter(Context context, List<FrontList> list) {
        this.vHosp = list;
        this.context = context;
    }

    public InspectionTitleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public InspectionTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater
                .from(parent
                        .getContext())
                .inflate(R.layout.item_inspection_title, parent, false);

        return new ViewHolder(itemView);
    }

    public long getInspectFatId() {
        return inspectFatId;
    }

    public List<FrontList> getDate() {
        return vHosp;
    }

    MyClickListener myChildClickListener;

    public void setMyChildClickListener(MyClickListener listener) {
        this.myChildClickListener = listener;
    }

    public interface MyClickListener {

        void onTitleItemClick(View v, int position);

    }

    @Override
    public void onBindViewHolder(@NonNull InspectionTitleAdapter.ViewHolder holder, final int position) {
        holder.textView.setText(vHosp.get(position).getInspectProject());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before inspectFatId and the check flags change, so a getInspectFatId call
                // inside the listener still returns the previous selection.
                myChildClickListener.onTitleItemClick(v, position);

                if (!checked) {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));

                    inspectFatId = vHosp.get(position).getInspectFatId();
                } else {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_white_6);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));

                }
                // The flag is written into the beans themselves, so the selection survives
                // rebinding and is visible through the list that getDate returns.
                for (int i = 0; i < vHosp.size(); i++) {
                    if (i == position) {
                        vHosp.get(i).setCheck(!checked);

                    } else {
                        vHosp.get(i).setCheck(checked);
                    }
                }

                // A full redraw rebinds the previously highlighted row, which then shows its
                // cleared flag.
                notifyDataSetChanged();

            }
        });

        // Styling is set on every bind because holders are reused; without the else branch a
        // recycled row could keep the blue background.
        if (vHosp.get(position).isCheck()) {
            holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.shape_bg_white_6);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));

        }

        // The divider shows after every title except the last.
        if (position == vHosp.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    public void setDate(List<FrontList> list) {
        this.vHosp = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
            view = itemView.findViewById(R.id.view);
        }
    }
}
