/*
 * Lists SelectBean time slots; each row shows the slot name and a reservation button whose label,
 * background and enabled state follow getSelected. Row taps pass the bound position to the
 * listener unless AntiShake.check turns them away. setDate swaps the whole list and redraws.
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

public class SpecialistAMAdapter extends RecyclerView.Adapter<SpecialistAMAdapter.ViewHolder> {

    /**
     * Starts empty, so the adapter reports no rows until setDate is called.
     */
    List<SelectBean>amList=new ArrayList<>();
    OnItemClickListener listener;
    public interface OnItemClickListener{
        void onClick(int position);
    }
    public SpecialistAMAdapter() { }
    public SpecialistAMAdapter(OnItemClickListener listener) {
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
        holder.tvTime.setText(amList.get(position).getName());
        // Only 0 counts as bookable; any other value shows the full label and disables the button.
        if(amList.get(position).getSelected()==0){
            holder.tvReservation.setText("预约");
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_blue_32);
            holder.tvReservation.setEnabled(true);

        }else {
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_gray_32);
            holder.tvReservation.setText("约满");
            holder.tvReservation.setEnabled(false);
        }
        // A fresh listener on every bind captures that bind's position, so a reused row reports
        // its latest position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whenever AntiShake.check returns true for this view id, the tap is dropped.
                if(AntiShake.check(v.getId())) return;
                listener.onClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return amList.size();
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setDate(List<SelectBean> amList){
        this.amList=amList;
        notifyDataSetChanged();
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
