/*
 * Shows CheckBean names as single-choice text tags: a tapped row is marked checked, all others
 * unchecked, and the whole list redraws so each row's colors follow its bean's flag. The name of
 * the last tapped row is kept in name and read back through getPName. getDate returns the live
 * list so callers can read the flags. vHosp comes from the two-argument constructor or from
 * setDate, and must be set before the list is laid out.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.CheckBean;

import java.util.List;

public class HThreeAdapter extends RecyclerView.Adapter<HThreeAdapter.ViewHolder > {

    private List<CheckBean> vHosp;
    /**
     * No method in this class assigns it, so it stays false and every tap takes the select branch.
     */
    private boolean checked = false;
    private Context context;
    String name = "";

    public HThreeAdapter(Context context) {
        this.context = context;
    }

    public HThreeAdapter(Context context, List<CheckBean> list) {
        vHosp = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hosp, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public String getPName(){
        return name;
    }
    public void setPName(String p_names)
    {
        this.name = p_names;
    }

    public List<CheckBean> getDate() {
        return vHosp;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textView.setText(vHosp.get(position).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Colors are set here for immediate feedback, then overwritten by the rebind that
                // notifyDataSetChanged triggers.
                if (!checked) {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    name = vHosp.get(position).getName();
                } else {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_gray_19);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                // For example, with three rows and a tap on position 1, the flags become false,
                // true, false.
                for (int i = 0; i < vHosp.size(); i++) {
                    if (i == position) {
                        vHosp.get(i).setChecked(!checked);
                    } else {
                        vHosp.get(i).setChecked(checked);
                    }
                }
                notifyDataSetChanged();

            }
        });
        // Runs on every bind, so recycled holders take their colors from the bean's flag, not from
        // an earlier row.
        if (vHosp.get(position).isChecked()){
            holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.textView.setBackgroundResource(R.drawable.shape_bg_gray_19);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setDate(List<CheckBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }
}
