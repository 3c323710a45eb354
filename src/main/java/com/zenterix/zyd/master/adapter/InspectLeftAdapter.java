/*
 * Shows inspect-project names from FrontList entries, one per row, and styles a single selected
 * row differently. mPosition holds the selected index, and bind compares each row to it. A click
 * passes the row's tagged position to LeftClickListener. setmPosition triggers no redraw, so the
 * caller must follow it with a notify call or update for the selection to show.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FrontList;
import com.zenterix.zyd.master.databinding.ItemRecyclerLeftBinding;

import java.util.List;

public class InspectLeftAdapter extends RecyclerView.Adapter<InspectLeftAdapter.Holder> implements View.OnClickListener {

    Context context;
    LeftClickListener myClickListener;
    List<FrontList> reportList;
    /**
     * Starts at 0, so the first row is styled as selected until setmPosition is called.
     */
    private int mPosition;

    public void setMyClickListener(LeftClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public InspectLeftAdapter(Context context, List<FrontList> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_left, parent, false);
        ItemRecyclerLeftBinding binding = DataBindingUtil.bind(view);
        return new Holder(view, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ItemRecyclerLeftBinding binding;

        public Holder(@NonNull View itemView, ItemRecyclerLeftBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // Position tag and listener are set on every bind so that a recycled view reports its
            // current row.
            binding.rlRecyclerLeft.setTag(position);
            binding.tvName.setText(reportList.get(position).getInspectProject());
            binding.rlRecyclerLeft.setOnClickListener(InspectLeftAdapter.this::onClick);

            // Both branches set background, indicator and typeface, so a recycled row never keeps
            // the other state's look.
            if (position == getmPosition()) {
                binding.rlRecyclerLeft.setBackgroundColor(Color.WHITE);
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_41));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.rlRecyclerLeft.setBackgroundColor(context.getResources().getColor(R.color.recycler_left_color_gray));
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_42));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (myClickListener != null) {
            // The Integer tag set in bind is unboxed to the position.
            myClickListener.onLeftItemClick((Integer) view.getTag(), view);
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the index; rows already drawn keep their look until they are rebound.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Replaces the list and redraws all rows; mPosition is left as is, so after a shorter list it
     * may point past the end and match no row.
     */
    public void update(List<FrontList> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    public interface LeftClickListener {
        public void onLeftItemClick(int position, View view);
    }
}
