/*
 * Shows CheckBean names as a single-choice tag list in the item_ks row layout. Tapping a row
 * checks it and clears every other bean's flag, then all rows redraw from those flags. name holds
 * the last tapped row's name for getPName, and setPName can preset or clear it. Only the context
 * is taken at construction, so setDate must supply the list before the view asks for its item
 * count.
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

public class HTwoAdapter extends RecyclerView.Adapter<HTwoAdapter.ViewHolder> {

    private List<CheckBean> vHosp;
    /**
     * Never assigned in this class, so it stays false and a tap always takes the branch that
     * selects the row.
     */
    private boolean checked = false;
    String name = "";
    private Context context;

    public HTwoAdapter(Context context) {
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
                .inflate(R.layout.item_ks, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public String getPName() {
        return name;
    }

    public void setPName(String p_names)
    {
        this.name = p_names;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CheckBean> getDate() {
        return vHosp;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textView.setText(vHosp.get(position).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checked) {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    // Only a select stores the name, and the other branch leaves name as it was.
                    name = vHosp.get(position).getName();
                } else {
                    holder.textView.setBackgroundResource(R.drawable.shape_bg_gray_19);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                // Sets the tapped bean to !checked and every other bean to checked. With checked
                // false, exactly one bean ends up true.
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
        // Colors come from the flag on each bind, which keeps recycled holders from showing a
        // previous row's state.
        if (vHosp.get(position).isChecked()) {
            holder.textView.setBackgroundResource(R.drawable.shape_bg_blue_19);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.shape_bg_gray_19);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    public void setDate(List<CheckBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }
}
