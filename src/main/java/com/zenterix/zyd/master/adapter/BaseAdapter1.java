/*
 * Generic abstract adapter that owns its item list and binds rows through a data-binding
 * ViewHolder and the abstract bindData, with payload support. View type 0 builds the empty view,
 * kept so setEmptyText can update it. Type 2 builds a single shared footer, and every other type
 * goes to myOnCreateViewHolder. updateData replaces the list and redraws. addAllData compares the
 * new size with oldSize and either redraws or inserts the new tail. The footer's no-more-data
 * state goes through Handler message 1 and is deferred via footPending until the footer is built.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter1<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the most recently created empty holder so setEmptyText can update it in place.
     */
    protected ViewHolderEmptyView emptyViewHolder;
    protected ViewHolderFootView footViewHolder;

    protected LayoutInflater inflater;
    protected Context context;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    protected MyClickListener myClickListener;

    int imgType = ViewHolderEmptyView.IMG_EMPTY;

    public void setImgType(int type) {
        this.imgType = type;
    }

    protected int top = 0;
    protected String emptyText = "";

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        if (emptyViewHolder!=null){
            emptyViewHolder.setText(emptyText);
        }
    }

    //隐藏布局
    public void setFootViewGone() {
        // Requires the footer holder to exist: footViewHolder stays null until the first type-2
        // row is created.
        footViewHolder.prantView.setVisibility(View.GONE);
    }

    /**
     * Starts empty and is replaced by reference in updateData and addAllData; getList returns that
     * same list.
     */
    private List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding mBinding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            mBinding = binding;
        }

        /**
         * Forwards to the adapter's bindData with this holder's binding; payloads is null for a
         * full bind.
         */
        public void bindData(int position, List<Object> payloads) {
            BaseAdapter1.this.bindData(position, mBinding, payloads);
        }

    }

    public abstract void bindData(int position, ViewDataBinding mBinding, List<Object> payloads);

    /**
     * If the foot holder does not exist yet, the flag is kept and the handler applies it once
     * the foot holder is created.
     */
    public void setDataNoMore(boolean dataNoMore) {
        this.dataNoMore = dataNoMore;
        if (footViewHolder == null) {
            footPending = true;
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    protected boolean dataNoMore;

    private boolean footPending;

    /**
     * Created with the constructing thread's looper; message 1 is only sent once footViewHolder is
     * set.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                footViewHolder.setDataNoMore(dataNoMore);
                footViewHolder.bind();
            }
        }
    };


    @Override
    public int getItemViewType(int position) {
        return myGetItemViewType(position);
    }

    public abstract int myGetItemViewType(int position);


    protected View getEmptyView(ViewGroup parent){
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_empty_view, parent, false);
        return inflate;
    }
    /**
     * Counts onCreateViewHolder calls for the log line only.
     */
    int num=0;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.e("BaseAdapter1 onCreateViewHolder: "+(num++));
        // Type 0 is the empty view and 2 the single shared footer; every other type goes to the
        // subclass, which must return a BaseAdapter1.ViewHolder since onBindViewHolder casts to
        // it.
        if (viewType==0){
            View inflate = getEmptyView(parent);
            emptyViewHolder = new ViewHolderEmptyView(inflate);
            return emptyViewHolder;
        }else if (viewType == 2) {
            if (footViewHolder == null) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.view_foot_view, parent, false);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myClickListener != null && footViewHolder.isLoadFail()) {
                            footViewHolder.setLoadFail(false);
                            myClickListener.onFailItemClick();
                            footViewHolder.bind();

                        }
                    }
                });
                footViewHolder = new ViewHolderFootView(inflate);
                // Applies a setDataNoMore call made before the footer existed.
                if (footPending) {
                    footPending = false;
                    handler.sendEmptyMessage(1);
                }
            }

            return footViewHolder;
        }

        return myOnCreateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderEmptyView) {
            ViewHolderEmptyView emptyViewHolder = (ViewHolderEmptyView) holder;
            emptyViewHolder.bind(emptyViewHolder, emptyText, top, imgType);
        } else if (holder instanceof ViewHolderFootView) {
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(position,null);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads the default implementation calls the two-argument onBindViewHolder,
        // giving a full bind with null payloads.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            if (holder instanceof ViewHolderEmptyView) {
                ViewHolderEmptyView emptyViewHolder = (ViewHolderEmptyView) holder;
                emptyViewHolder.bind(emptyViewHolder, emptyText, top, imgType);
            } else if (holder instanceof ViewHolderFootView) {
            } else {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.bindData(position,payloads);
            }
        }
    }

    public void loadFail() {
        try {
            footViewHolder.loadFail();
        } catch (Exception e) {
        }
    }


    public abstract RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType);

    public interface MyClickListener {
        void onItemClick(View v, int position);

        void onFailItemClick();
    }


//刷新1个item
    public void updatePosition(int position) {
        notifyItemChanged(position);
    }

    /**
     * The payload string comes back in bindData's payloads list for a partial rebind of that row.
     */
    public void updatePosition(int position,String paload) {
        notifyItemChanged(position,paload);
    }


    public void updateAll() {
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; oldSize is reset so the next addAllData compares against this list.
     */
    public void updateData(List<T> contentList) {
        if (null!=contentList){
            list = contentList;
            oldSize = contentList.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Both updateData and addAllData update oldSize, so the next addAllData compares against
     * the size of the list last set.
     */
    int oldSize = 0;
    public void addAllData(List<T> contentList){
        if (null!=contentList) {
            int newSize = contentList.size();
            if (oldSize == 0) {
                list = contentList;
                notifyDataSetChanged();
            } else {
                // With oldSize 10, a list of 15 inserts 5 rows at index 10, while a list of 8 or
                // 10 redraws everything.
                if (newSize <= oldSize) {
                    list = contentList;
                    notifyDataSetChanged();
                } else {
                    list = contentList;
                    notifyItemRangeInserted(oldSize, newSize - oldSize);
                }
            }
            // Recorded even on a full redraw so the next call measures growth from this list.
            oldSize = newSize;
        }
    }

}
