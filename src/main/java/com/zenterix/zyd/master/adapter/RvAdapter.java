/*
 * Shows one section per TimeBean.DatasBean, titled by its month, with that month's options in a
 * nested three-column grid driven by RvvAdapter. Each holder owns an option list that is refilled
 * on every bind and shared by reference with its nested adapter. The nested adapter also keeps the
 * outer position, so taps inside the grid can report which month they belong to.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.TimeBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ViewHolder> {

    private Context mContext;
    private List<TimeBean.DatasBean> mList;

    public RvAdapter(Context context, List<TimeBean.DatasBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detaillist, parent ,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(mList.get(position).getMonth());
        // Clearing and refilling in place keeps the same list object the nested adapter holds, so
        // a recycled holder shows the new month's options.
        holder.list.clear();
        holder.list.addAll(mList.get(position).getOptions());

        // The nested adapter, layout manager and spacing decoration are set up only on a holder's
        // first bind; adding the decoration again on reuse would stack the spacing.
        if (holder.mRvAdapter == null) {
            holder.mRvAdapter = new RvvAdapter(mContext, holder.list, position);

            GridLayoutManager manager = new GridLayoutManager(mContext, 3);//3列
            holder.rvItemItem.setLayoutManager(manager);
            holder.rvItemItem.setNestedScrollingEnabled(false);
            holder.rvItemItem.addItemDecoration(new GridSpacingItemDecoration(3,10,false));
            holder.rvItemItem.setAdapter(holder.mRvAdapter);
        } else {
            // A reused holder only updates the outer position and redraws its grid.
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
        // Every row shares view type 100 (ITEM_TYPE).
        return ITEM_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvItemItem;
        private RvvAdapter mRvAdapter;
        /**
         * Owned by the holder and handed to its RvvAdapter. It is never replaced, only cleared and
         * refilled.
         */
        private List<TimeBean.DatasBean.Option> list = new ArrayList<>();
        TextView tv_title;

        ViewHolder(View view) {
            super(view);
            rvItemItem = view.findViewById(R.id.rv_item);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    public static final int ITEM_TYPE = 100;
}
