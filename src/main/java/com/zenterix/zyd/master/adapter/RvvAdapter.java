/*
 * Fills one month's grid with option cells and reports taps to DocTimeActivity as a pair: the
 * outer section index in mPosition and the tapped cell index. The option list comes from the outer
 * adapter by reference, and setPosition lets that adapter point a reused grid at another section.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.TimeBean;
import com.zenterix.zyd.master.ui.activity.specialist_diag.DocTimeActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {

    private Context mContext;
    private List<TimeBean.DatasBean.Option> mList;
    /**
     * The outer section index, read at tap time, so a setPosition call takes effect on the next
     * tap without a rebind.
     */
    private int mPosition;

    public RvvAdapter(Context context, List<TimeBean.DatasBean.Option> list, int position) {
        mContext = context;
        mList = list;
        mPosition = position;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist_am, parent ,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cell's index is kept as a tag because the click listener is created once per holder
        // and must learn the current index at tap time.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).getDatas());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lay_option;
        TextView tvOption;

        ViewHolder(View view) {
            super(view);

            lay_option = view.findViewById(R.id.lay_option);
            tvOption = view.findViewById(R.id.tvTime);

            // The context is cast to DocTimeActivity on each tap, so this adapter only works
            // inside that activity. A true result from AntiShake.check drops the tap.
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AntiShake.check(v.getId()))return;
                    ((DocTimeActivity)mContext).OnClickListener(mPosition, (int) v.getTag());
                }
            });
        }
    }
}
