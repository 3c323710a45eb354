/*
 * Lists related recommended content, one row per entry, all with one layout and one view type.
 * bindData sets the entry on the row's binding, tags the whole row with its position and routes
 * the row's clicks to this adapter. The adapter passes the view and that position to
 * myClickListener when one is set. getItemCount is the list size, so every entry gets a row and no
 * load-more footer is involved.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.databinding.ItemAInterpretRecommendBinding;

import java.util.List;

/**
 * 相关推荐列表适配器
 * 1、根据list  条目个数 不用加载更多
 */
public class InterpretRecommendAdapter extends BaseAdapter1<InterpretDetailsBean.DataBean.RelevantContentBean> implements View.OnClickListener {
    public InterpretRecommendAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int myGetItemViewType(int position) {
        return  1;
    }

    @Override
    public RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemAInterpretRecommendBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_a_interpret_recommend,viewGroup,false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void bindData(int position, ViewDataBinding binding, List<Object> payloads) {
        if(binding instanceof ItemAInterpretRecommendBinding){
            ((ItemAInterpretRecommendBinding)binding).setInfo(getList().get(position));
            ((ItemAInterpretRecommendBinding)binding).getRoot().setTag(position);
            ((ItemAInterpretRecommendBinding)binding).getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public void onClick(View v) {
        if(myClickListener!=null){
            // The cast assumes the tag set in bindData, an Integer position.
            myClickListener.onItemClick(v,(int)v.getTag());
        }
    }
}
