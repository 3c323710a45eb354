/*
 * Grid of time options for one section. Each cell shows the option text on a gray background if
 * the option's start time has already passed, or a blue one if not. A tap, filtered through
 * AntiShake, passes the section index mPosition and the cell position to
 * DocAppointmentActivity.OnClickListener. The context given to this adapter must therefore be that
 * activity.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.TimeBean;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.DocAppointmentActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {

    private Context mContext;
    private List<TimeBean.DatasBean.Option> mList;
    /**
     * Index of the outer section, set at construction and updated by RvAdapter on rebind.
     */
    private int mPosition;
    /**
     * Overwritten with each bound cell's position, so it holds only the most recently bound one.
     */
    private int position;

    public RvvAdapter(Context mContext, List<TimeBean.DatasBean.Option> mList,int position) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPosition=position;
    }
    public void setPosition(int mPosition){
        this.mPosition=mPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist_am, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler reads this tag to find the cell.
        holder.lay_option.setTag(position);

        this.position=position;

        TimeBean.DatasBean.Option option =mList.get(position);

        // Date and start time are joined with a space and parsed by TimeUtils.getTime. If the
        // current time is later, the slot is drawn gray; otherwise it is drawn blue.
        if (System.currentTimeMillis()>TimeUtils.getTime(option.getYearDate()+" "+option.getStartTime())){
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_gray_32);
        }else {
            holder.tvReservation.setBackgroundResource(R.drawable.shape_bg_blue_32);
        }


        holder.tvOption.setText(mList.get(position).getDatas());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lay_option;
        TextView tvOption,tvReservation;

        ViewHolder(View view) {
            super(view);
            lay_option = view.findViewById(R.id.lay_option);
            tvOption = view.findViewById(R.id.tvTime);
            tvReservation = view.findViewById(R.id.tvReservation);
            // The listener is attached once per holder. It reads the tag and mPosition at click
            // time, so it stays correct after rebinding.
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When AntiShake.check returns true, the tap is ignored.
                    if (AntiShake.check(view.getId())){
                        return;
                    }
                    // The cast of mContext that follows requires the adapter to be built with a
                    // DocAppointmentActivity as its context; any other context throws
                    // ClassCastException.
                    int res_position= (int)view.getTag();
                    ((DocAppointmentActivity)mContext).OnClickListener(mPosition,res_position);
                }
            });
        }
    }

}
