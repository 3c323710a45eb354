/*
 * Lists lab result rows from the item list held by BaseAdapter1, read through getList(). Each row
 * shows the Chinese and English names, value, range and dw fields. An "↑" or "↓" in bz becomes a
 * status arrow in statusError color, and the divider is hidden on the last row. Rows tag
 * themselves with their position, so the one shared onClick can report taps to myClickListener.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportDetailBean;
import com.zenterix.zyd.master.databinding.ItemAReportJyInfoBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.LogUtil;

import java.util.List;

public class ReportJYAdapter
        extends BaseAdapter1<ReportDetailBean.DataBean.ReportListBean>
        implements View.OnClickListener {

    /**
     * The inflater is cached because myOnCreateViewHolder inflates every row with it.
     */
    public ReportJYAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder myOnCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                        inflater, R.layout.item_a_report_jy_info, parent, false);
        return new ViewHolder(viewDataBinding.getRoot(), viewDataBinding);
    }

    @Override
    public int getItemCount() {
        // There are no header or footer rows; the count is exactly the list size.
        return getList().size();
    }

    @Override
    public void bindData(int position, ViewDataBinding binding, List<Object> mList) {
        LogUtil.e("bindData: "+position);
        // Bindings of any other class are left untouched.
        if (binding instanceof ItemAReportJyInfoBinding) {
            ItemAReportJyInfoBinding realBinding = (ItemAReportJyInfoBinding) binding;
            realBinding.chinaName.setText(DataBindUtil.getString(getList().get(position).zwmc));
            LogUtil.e("bindData:   "+ getList().get(position).ywmc);
            realBinding.englishName.setText(DataBindUtil.getString(getList().get(position).ywmc));
            realBinding.result.setText(DataBindUtil.getString(getList().get(position).value));
            realBinding.tvFW.setText(DataBindUtil.getString(getList().get(position).ckfw));
            realBinding.reference.setText(DataBindUtil.getString(getList().get(position).dw));
            // bz picks the status: "↑" or "↓" is shown in statusError color, and anything else
            // gives empty text in statusNormal color.
            String s = DataBindUtil.getString(getList().get(position).bz);
            int color;
            String lvString = "";
            if(s.equals("↑")){
                lvString = "↑";
                color = context.getResources().getColor(R.color.statusError);
            }else if (s.equals("↓")){
                lvString = "↓";
                color = context.getResources().getColor(R.color.statusError);
            }else {
                color = context.getResources().getColor(R.color.statusNormal);
            }
            realBinding.status.setText(lvString);
            realBinding.status.setTextColor(color);
            realBinding.unit.setText(DataBindUtil.getString(getList().get(position).dw));
            // Example: with five rows, position 4 hides its divider and positions 0 to 3 show it.
            // The else branch restores the divider when a recycled row lands on an earlier
            // position.
            if (getList().size() - 1 == position) {
                realBinding.line.setVisibility(View.GONE);
            } else {
                realBinding.line.setVisibility(View.VISIBLE);

            }

            // onClick reads this tag back and casts it to int.
            realBinding.getRoot().setTag(position);
            realBinding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int myGetItemViewType(int position) {

        // All rows share a single view type.
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener is set.
        if(myClickListener != null){
            myClickListener.onItemClick(v, (int)v.getTag());
        }
    }
}
