/*
 * Shows a list of CheckBean entries as rows, each with a name and a check image whose selected
 * state mirrors the bean's checked flag. setDate supplies the list and must run before the list is
 * laid out, because getItemCount and onBindViewHolder read vHosp directly. Taps on the check image
 * go to the MyChildClickListener with the row position. The adapter changes no flag itself, so a
 * row's check only changes after its bean is updated and updateItem or setDate triggers a rebind.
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
public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder > {

    public List<CheckBean> vHosp;
    MyChildClickListener listener;

    public FamilyAdapter(MyChildClickListener listener) {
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
                .inflate(R.layout.archives_top_item, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LogUtil.e("FamilyAdapter etName:   " + vHosp.get(position).getName());

        holder.textView.setText(vHosp.get(position).getName());
        holder.imgCheck.setSelected(vHosp.get(position).isChecked());//对号的控制
        // Only the check image is clickable here, and it reports the position captured at bind
        // time.
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setDate(List<CheckBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }

    public void updateItem(int position) {//固定位置的更新
        notifyItemChanged(position);
    }

    // 定义接口实现按钮点击事件
    public interface MyChildClickListener {
        public void onCheckedClick(View v, int position);
    }

}
