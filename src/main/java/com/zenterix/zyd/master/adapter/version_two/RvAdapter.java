/*
 * Outer list of month sections, each with a title and a nested three-column grid of time options
 * drawn by RvvAdapter. Each holder owns its option list and creates its inner adapter once. Later
 * binds refill that list and pass the new section index, so the inner adapter always reports
 * clicks with the section it currently shows.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.TimeBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ViewHolder> {

    //item_detaillist
    private Context mContext;
    private List<TimeBean.DatasBean> mList;
    /**
     * The single view type returned for every row.
     */
    public static final int ITEM_TYPE = 100;

    public RvAdapter(Context mContext, List<TimeBean.DatasBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detaillist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(mList.get(position).getMonth());
        // Cleared and refilled in place because the inner adapter keeps a reference to this same
        // list object.
        holder.list.clear();
        holder.list.addAll(mList.get(position).getOptions());
        // The layout manager and spacing decoration are attached only on the first bind; adding a
        // decoration on every bind would stack the spacing.
        if (holder.mRvAdapter == null) {
            holder.mRvAdapter = new RvvAdapter(mContext, holder.list,position);
            final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            holder.rvItemItem.setLayoutManager(manager);
            // Nested scrolling is off so the inner grid does not scroll separately inside the
            // outer list.
            holder.rvItemItem.setNestedScrollingEnabled(false);
            // The first argument, 3, matches the GridLayoutManager span count above.
            holder.rvItemItem.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
            holder.rvItemItem.setAdapter(holder.mRvAdapter);
        } else {
            // Rebinding a recycled holder to another section updates the section index that clicks
            // will report.
            holder.mRvAdapter.setPosition(position);
            holder.mRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvItemItem;
        TextView tv_title;
        //时间段适配
        private RvvAdapter mRvAdapter;
        private List<TimeBean.DatasBean.Option> list = new ArrayList<>();

        ViewHolder(View view) {
            super(view);
            rvItemItem = view.findViewById(R.id.rv_item);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

}
