/*
 * Shows a list of City entries as the left column of a province/city picker and highlights the row
 * whose index equals mPosition with a white background, a different side marker drawable and bold
 * text. Each bound row keeps its current adapter position as a view tag and sends clicks to the
 * adapter's onClick, which reads the tag back and passes it to the registered LeftClickListener.
 * Moving the highlight takes two steps: call setmPosition, then trigger a rebind such as update or
 * a notify call.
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

/**
 * 省市选择左边适配器
 */
public class RecyclerLeftAdapter extends RecyclerView.Adapter<RecyclerLeftAdapter.Holder> implements View.OnClickListener {
    LeftClickListener myClickListener;
    Context context;
    List<City> reportList;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setmPosition is called.
     */
    private int mPosition;

    /**
     * Optional. While no listener is set, row clicks do nothing.
     */
    public void setMyClickListener(LeftClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public RecyclerLeftAdapter(Context context, List<City> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_left, parent, false);
        ItemRecyclerLeftBinding binding = DataBindingUtil.bind(view);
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
            // The tag is the Integer that bind stored, so it is the row's position as of its last
            // bind.
            myClickListener.onLeftItemClick(((Integer) view.getTag()), view);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerLeftBinding binding;

        public Holder(View view, ItemRecyclerLeftBinding binding) {
            super(view);
            this.binding = binding;
        }

        public void bind(int position) {
            // The tag is reset on every bind because holders are recycled, and a reused row must
            // report its new position rather than the old one.
            binding.rlRecyclerLeft.setTag(position);
            binding.tvName.setText(reportList.get(position).getName());
            binding.rlRecyclerLeft.setOnClickListener(RecyclerLeftAdapter.this::onClick);
            // Both branches set the background, marker and typeface. This way a recycled row that
            // was highlighted before is fully reset when it shows an unselected city.
            if (position == getmPosition()) {
                binding.rlRecyclerLeft.setBackgroundColor(Color.WHITE);
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_41));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD ));
            } else {
                binding.rlRecyclerLeft.setBackgroundColor(context.getResources().getColor(R.color.recycler_left_color_gray));
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_42));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the index. Nothing is redrawn until the rows are bound again.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Swaps in the new list and rebinds every row. mPosition is left unchanged, so if it is at or
     * past the new list's size, no row matches and none is highlighted.
     */
    public void update(List<City> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    public interface LeftClickListener {
        void onLeftItemClick(int position, View view);
    }

}
