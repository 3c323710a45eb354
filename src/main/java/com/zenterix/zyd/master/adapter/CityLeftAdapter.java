/*
 * Lists City entries in the left column of a two-pane picker and highlights one row. The
 * highlighted index lives in mPosition, which bind reads through getmPosition. Tapping a row
 * reports its index to the LeftClickListener. The caller then decides whether to move the
 * highlight with setmPosition and refresh the list.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.City;
import com.zenterix.zyd.master.databinding.ItemRecyclerLeftBinding;

import java.util.List;

public class CityLeftAdapter extends RecyclerView.Adapter<CityLeftAdapter.Holder> implements View.OnClickListener {
    Context context;
    List<City> reportList;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setmPosition is called.
     */
    private int mPosition; // 点击的位置


    CityLeftAdapter.LeftClickListener myClickListener;

    public void setMyClickListener(CityLeftAdapter.LeftClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public CityLeftAdapter(Context context, List<City> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_left, parent, false);
        ItemRecyclerLeftBinding binding = DataBindingUtil.bind(view);
        Holder viewHolder = new Holder(view, binding);
        return viewHolder;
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
    public void onClick(View v) {
        if (myClickListener != null) {
            // The row's tag, set in bind, is its adapter position at bind time. A missing listener
            // drops the click.
            myClickListener.onLeftItemClick((Integer) v.getTag(), v);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerLeftBinding binding;

        public Holder(View view, ItemRecyclerLeftBinding binding) {
            super(view);
            this.binding = binding;
        }

        public void bind(int position) {
            // The tag is set on every bind, so a recycled view always reports the position it now
            // shows.
            binding.rlRecyclerLeft.setTag(position);
            binding.tvName.setText(reportList.get(position).getName());
            binding.rlRecyclerLeft.setOnClickListener(CityLeftAdapter.this::onClick);
            // Both branches set the background, the marker drawable and the typeface, so a
            // recycled row never keeps the highlighted look of its previous position.
            if (position == getmPosition()) {//判断当前点击位置 是否为选中位置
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

    public interface LeftClickListener {
        void onLeftItemClick(int position, View view);
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the index. The list does not redraw until update or a notify method is called.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * 刷新
     *
     * @param list
     */
    public void update(List<City> list) {
        // Swaps the list reference and redraws all rows. mPosition keeps its value.
        this.reportList = list;
        notifyDataSetChanged();
    }

}
