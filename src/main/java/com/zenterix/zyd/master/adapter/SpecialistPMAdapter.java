/*
 * Lists SelectBean time slots in the item_specialist_am layout; each row shows the slot name and a
 * reservation button whose label, background and enabled state follow getSelected. Row taps pass
 * the bound position to the listener unless AntiShake.check turns them away. setDate swaps the
 * list and redraws.
 */
package com.zenterix.zyd.master.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.SelectBean;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class SpecialistPMAdapter extends RecyclerView.Adapter<SpecialistPMAdapter.ViewHolder> {

    /**
     * Empty until setDate is called, so no rows are shown before then.
     */
    List<SelectBean>pmList=new ArrayList<>();
    OnItemClickListener listener;
    public interface OnItemClickListener{
        void onClick(int position);
    }
    public SpecialistPMAdapter() { }
    public SpecialistPMAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist_am, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTime.setText(pmList.get(position).getName());
        // Only 0 counts as open; any other value gets the full label and a disabled button.
        if(pmList.get(position).getSelected()==0){
            holder.tvReservation.setText("预约");
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_blue_32);
            holder.tvReservation.setEnabled(true);

        }else {
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_gray_32);
            holder.tvReservation.setText("约满");
            holder.tvReservation.setEnabled(false);
        }
        // Replaced on each bind so that the captured position matches the row's current slot.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whenever AntiShake.check returns true for this view id, the tap is dropped.
                if(AntiShake.check(v.getId())) return;
                listener.onClick(position);

            }
        });
    }


    /**
     * Holds the caller's list by reference.
     */
    public void setDate(List<SelectBean> pmList){
        this.pmList=pmList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pmList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime,tvReservation;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTime=itemView.findViewById(R.id.tvTime);
            tvReservation=itemView.findViewById(R.id.tvReservation);
        }
    }
}
