/*
 * Lists CheckBean entries with a name and a check mark that is visible only for beans whose
 * checked flag is set, using the hosp_top_item row layout. Row taps go to MyChildClickListener
 * with the bound position. The adapter does not touch the flags, so a change shows only after the
 * bean is updated and updateItem or setDate causes a rebind. setDate must run before layout,
 * because getItemCount reads vHosp directly.
 */
package com.zenterix.zyd.master.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.util.LogUtil;

import java.util.List;

/**
 * 就诊人适配器
 */
public class HospFamilyAdapter extends RecyclerView.Adapter<HospFamilyAdapter.ViewHolder> {

    public List<CheckBean> vHosp;
    MyChildClickListener listener;

    public HospFamilyAdapter(MyChildClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imgCheck;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
            imgCheck = v.findViewById(R.id.imgCheck);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hosp_top_item, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LogUtil.e("getName:   " + vHosp.get(position).getName());
        holder.textView.setText(vHosp.get(position).getName());
        // GONE rather than INVISIBLE, so an unchecked row gives up the mark's space.
        if (vHosp.get(position).isChecked()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }

        // The whole row is the tap target here.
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

    public void setDate(List<CheckBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }

    /**
     * notifyItemChanged rebinds only that position, so the visibility branch above runs again for
     * that row alone.
     */
    public void updateItem(int position) {//固定位置的更新
        notifyItemChanged(position);
    }

    // 定义接口实现按钮点击事件
    public interface MyChildClickListener {
        public void onCheckedClick(View v, int position);
    }

}
