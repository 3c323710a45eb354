/*
 * Shows the cities of one province, as City.CitiesBean entries, in the right column of the picker.
 * The row whose index equals mPosition gets blue bold text and a visible check image, and every
 * other row gets gray normal text with the image removed. Clicks work as in the left column: bind
 * stores each row's position as a tag, and onClick hands that tag to the RightClickListener. The
 * owning screen is expected to call update with a new province's cities and setmPosition to mark
 * the chosen city.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.City;
import com.zenterix.zyd.master.databinding.ItemRecyclerRightBinding;

import java.util.List;

/**
 * 省市选择右边适配器
 */
public class RecyclerRightAdapter extends RecyclerView.Adapter<RecyclerRightAdapter.Holder> implements View.OnClickListener {
    RightClickListener myClickListener;
    Context context;
    List<City.CitiesBean> reportList;
    /**
     * Defaults to 0, so the first city is marked as chosen before any selection is made.
     */
    private int mPosition;

    /**
     * With no listener set, taps on rows have no effect.
     */
    public void setMyClickListener(RightClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public RecyclerRightAdapter(Context context, List<City.CitiesBean> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_right, parent, false);
        ItemRecyclerRightBinding binding = DataBindingUtil.bind(view);
        Holder holder = new Holder(view, binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    @Override
    public void onClick(View view) {
        if (null != myClickListener) {
            // Casts the tag back to the Integer position that bind stored on this row.
            myClickListener.onRightItemClick(((Integer) view.getTag()), view);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerRightBinding binding;

        public Holder(View view, ItemRecyclerRightBinding binding) {
            super(view);
            this.binding = binding;
        }

        public void bind(int position) {
            // Refreshed on each bind because recycled holders move between positions.
            binding.rlRecyclerRight.setTag(position);
            binding.tvRight.setText(reportList.get(position).getName());
            binding.rlRecyclerRight.setOnClickListener(RecyclerRightAdapter.this::onClick);
            // Each branch sets the color, visibility and typeface. If a branch skipped one of
            // them, a recycled row could keep the check image or blue text from an earlier
            // selection.
            if (position == getmPosition()) {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.blue));
                binding.imgOk.setVisibility(View.VISIBLE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD ));
            } else {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.gray));
                // GONE rather than INVISIBLE, so unselected rows reserve no space for the image.
                binding.imgOk.setVisibility(View.GONE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind to see the change.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * A full rebind. A stale mPosition beyond the new list's size simply leaves every row
     * unmarked.
     */
    public void update(List<City.CitiesBean> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    public interface RightClickListener {
        void onRightItemClick(int position, View view);
    }

}
