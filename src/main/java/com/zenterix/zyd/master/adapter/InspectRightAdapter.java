/*
 * Shows inspect-index names from FrontListTwo entries, one per row, and marks the row at mPosition
 * with blue bold text while the others get gray normal text. A click hands the row's tagged
 * position to RightClickListener. setmPosition only stores the index, so the caller needs a notify
 * call or update for the new selection to show.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FrontListTwo;
import com.zenterix.zyd.master.databinding.ItemRecyclerRightBinding;

import java.util.List;

public class InspectRightAdapter extends RecyclerView.Adapter<InspectRightAdapter.Holder> implements View.OnClickListener {

    Context context;
    List<FrontListTwo> reportList;
    RightClickListener myClickListener;
    /**
     * Defaults to 0, so the first row looks selected until a position is set.
     */
    private int mPosition;

    public void setMyClickListener(RightClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public InspectRightAdapter(Context context, List<FrontListTwo> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_right, parent, false);
        ItemRecyclerRightBinding binding = DataBindingUtil.bind(view);
        return new Holder(view, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    @Override
    public void onClick(View v) {
        if (myClickListener != null) {
            // Unboxes the Integer position that bind stored on the clicked view.
            myClickListener.onRightItemClick((Integer) v.getTag(), v);
        }
    }

    public interface RightClickListener {
        void onRightItemClick(int position, View view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        ItemRecyclerRightBinding binding;

        public Holder(@NonNull View itemView, ItemRecyclerRightBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // imgOk is hidden on every bind, and nothing in this adapter shows it.
            binding.imgOk.setVisibility(View.GONE);
            // Rewritten on each bind so that a recycled view reports its current position on
            // click.
            binding.rlRecyclerRight.setTag(position);
            binding.tvRight.setText(reportList.get(position).getInspectIndex());
            binding.rlRecyclerRight.setOnClickListener(InspectRightAdapter.this::onClick);
            // Color and typeface are set in both branches, so recycled rows lose any earlier
            // highlight.
            if (position == getmPosition()) {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.blue));
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.gray));
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Stores the selection only; rows change when they are next bound.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Swaps the list and redraws all rows; mPosition is kept and matches no row if it lies past
     * the new end.
     */
    public void update(List<FrontListTwo> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }
}
