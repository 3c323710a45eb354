/*
 * Shows CheckBean names, each with a selectable check image, in a RecyclerView with no empty or
 * footer rows. setDate replaces the list and redraws. Tapping a row's image flips that bean's
 * checked flag and mirrors it in the image's selected state, so the beans themselves hold the
 * selection. getItemCount reads vHosp's size, so setDate has to be called before the list is
 * shown.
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

public class ArchivesTopAdapter extends RecyclerView.Adapter<ArchivesTopAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imgCheck;
        public ViewHolder(View view){
            super(view);
            textView = (TextView)view.findViewById(R.id.text);
            imgCheck = (ImageView)view.findViewById(R.id.imgCheck);


        }
    }
    /**
     * Set only through setDate and shared with the caller, so checked flags written on tap appear
     * in the caller's beans.
     */
    private List<CheckBean> vHosp;
    private boolean checkStatus=false;

    @Override
    public ArchivesTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.archives_top_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LogUtil.e("TAG getName:   "+vHosp.get(position).getName());
        holder.textView.setText(vHosp.get(position).getName());
        // The selected state is restored from the bean on every bind, so a recycled row shows its
        // own item's check.
        holder.imgCheck.setSelected(vHosp.get(position).isChecked());
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the clicked item's own state
                checkStatus=!vHosp.get(position).isChecked();
                holder.imgCheck.setSelected(checkStatus);
                vHosp.get(position).setChecked(checkStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    public void setDate(List<CheckBean> date){
        vHosp = date;

        notifyDataSetChanged();
    }
}
