/*
 * Lists the CitiesBean entries nested in a City in the right column of the two-pane picker, with
 * one row marked as chosen. Tapping a row sends its index to the RightClickListener. The chosen
 * index is kept in mPosition and applied on the next bind, so the caller sets it with setmPosition
 * and then refreshes the list.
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

public class CityRightAdapter extends RecyclerView.Adapter<CityRightAdapter.Holder> implements View.OnClickListener {
    Context context;
    List<City.CitiesBean> reportList;
    /**
     * Chosen row index. It is 0 by default, so the first entry shows as chosen until it is set.
     */
    private int mPosition; // 点击的位置


    CityRightAdapter.RightClickListener myClickListener;

    public void setMyClickListener(CityRightAdapter.RightClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public CityRightAdapter(Context context, List<City.CitiesBean> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_right, parent, false);
        // DataBindingUtil.bind attaches the generated binding to the already inflated view, and
        // Holder keeps that binding for bind.
        ItemRecyclerRightBinding binding = DataBindingUtil.bind(view);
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
            // Unboxes the position tag written in bind and passes the tapped view along. With no
            // listener, the click is ignored.
            myClickListener.onRightItemClick((Integer) v.getTag(), v);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerRightBinding binding;

        public Holder(View view, ItemRecyclerRightBinding binding) {
            super(view);
            this.binding = binding;
        }

        public void bind(int position) {
            binding.rlRecyclerRight.setTag(position);
            binding.tvRight.setText(reportList.get(position).getName());
            binding.rlRecyclerRight.setOnClickListener(CityRightAdapter.this::onClick);
            // The chosen row gets blue bold text and a visible check image. Other rows get gray
            // normal text with the image GONE, so recycled rows are reset either way.
            if (position == getmPosition()) {//判断当前点击位置 是否为选中位置
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.blue));
                binding.imgOk.setVisibility(View.VISIBLE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.gray));
                binding.imgOk.setVisibility(View.GONE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    public interface RightClickListener {
        void onRightItemClick(int position, View view);
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Stores the index without notifying, so call update or a notify method afterwards.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * 刷新
     *
     * @param list
     */
    public void update(List<City.CitiesBean> list) {
        // Replaces the list reference and redraws everything. A chosen index beyond the new size
        // matches no row.
        this.reportList = list;
        notifyDataSetChanged();
    }

}
