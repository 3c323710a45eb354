/*
 * Shows hospitals as a single-choice list. Tapping a row marks only that HospitalCheckBean as
 * checked, records its code and name, redraws all rows, then tells MyClickListener which position
 * was tapped. Each bind sets the text color and check mark from the bean's flag and hides the
 * divider under the last row. The context comes from the constructor, the list from setDate and
 * the listener from setMyChildClickListener. The list must be set before layout and the listener
 * before the first tap, because both are used without checks. hospitalType is only stored and
 * returned.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.HospitalCheckBean;

import java.util.List;

public class HospFilterAcAdapter extends RecyclerView.Adapter<HospFilterAcAdapter.ViewHolder> {

    private List<HospitalCheckBean> vHosp;
    /**
     * No method here assigns it, so it stays false and each tap runs the select branch.
     */
    private boolean checked = false;
    /**
     * Hold the last tapped hospital's code and name, and the setters let a caller preset or reset
     * them.
     */
    private String hospCode = "", name = "";
    MyClickListener myClickListener;
    private Context context;

    public HospFilterAcAdapter(Context context) {
        this.context = context;
    }

    private String hospitalType;

    public String getHospitalType() {
        return hospitalType;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospCode() {
        return hospCode;
    }

    public void setHospCode(String hospCode) {
        this.hospCode = hospCode;
    }

    public List<HospitalCheckBean> getDate() {
        return vHosp;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imgCheck;
        View view;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
            imgCheck = v.findViewById(R.id.imgCheck);
            view = v.findViewById(R.id.view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hosp_filter, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textView.setText(vHosp.get(position).getHospitalName());
        //点击后变色
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checked) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.text_blue));
                    holder.imgCheck.setVisibility(View.VISIBLE);
                    // Code and name are recorded before the flags change, so the listener below
                    // can read them through getHospCode and getName.
                    hospCode = vHosp.get(position).getHopitalCode();
                    name = vHosp.get(position).getHospitalName();
                } else {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));
                    holder.imgCheck.setVisibility(View.GONE);
                }
                //只选中被点击的一项
                for (int i = 0; i < vHosp.size(); i++) {
                    if (i == position) {
                        vHosp.get(i).setChecked(!checked);
                    } else {
                        vHosp.get(i).setChecked(checked);
                    }
                }
                // The listener runs after the redraw is requested, so getDate already shows the
                // new flags.
                notifyDataSetChanged();
                myClickListener.onHospItemClick(view, position);
            }
        });

        // Bound state comes from the flag, so recycled holders don't keep an earlier row's color
        // or mark.
        if (vHosp.get(position).isChecked()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_blue));
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.imgCheck.setVisibility(View.GONE);
        }

        //控制分界线
        if (position == vHosp.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    /**
     * Replaces the list reference, and does not reset hospCode or name.
     */
    public void setDate(List<HospitalCheckBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }

    public void setMyChildClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    // 定义接口实现按钮点击事件
    public interface MyClickListener {
        public void onHospItemClick(View v, int position);
    }
}
