/*
 * Abstract RecyclerView adapter that adds an empty-state row and a shared footer row around
 * subclass rows. getItemViewType defers to the subclass; types 0, 1 and 2 then pick the empty
 * view, a subclass row or the footer, and any other type yields null. One footer holder is built
 * per adapter and reused. Its no-more-data and hidden-text state is kept in fields and applied
 * through Handler message 1, right away or once the footer exists. Tapping the footer after a load
 * failure clears the failure, calls onFailItemClick and rebinds it.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first type-2 row is requested; after that the same holder is returned for
     * every footer request.
     */
    protected ViewHolderFootView footViewHolder;

    protected Context context;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    protected MyClickListener myClickListener;

    private int imgType = ViewHolderEmptyView.IMG_EMPTY;

    public void setImgType(int type) {
        this.imgType = type;
    }
    /**
     * Does nothing until the footer holder exists.
     */
    public void setFootViewGone(){
        if (footViewHolder!=null && footViewHolder.prantView!=null){
            footViewHolder.prantView.setVisibility(View.GONE);
        }

    }
    /**
     * Set by subclass constructors and passed to the empty view on each bind.
     */
    protected int top = 0;
    protected String emptyText = "";


    private boolean needSetTvGone = false;

    //隐藏布局
    public void hideTv() {
        // Before the foot holder exists, this access throws and the flag is kept instead. The
        // text is then hidden once the foot view is created.
        try {
            footViewHolder.tv.setVisibility(View.GONE);
        }catch (Exception e){
            // applied once the foot view is created
            needSetTvGone = true;

        }

    }

    public void setDataNoMore(boolean dataNoMore) {
        this.dataNoMore = dataNoMore;
        // If the foot holder is not created yet, the request is kept and message 1 is posted once
        // it is created. The foot view itself is only touched inside the handler.
        if (footViewHolder == null) {
            dataNoMorePending = true;
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Throws and is ignored when the footer does not exist yet, so such a failure is not kept,
     * unlike setDataNoMore.
     */
    public void loadFail() {
        try {
            footViewHolder.loadFail();
        } catch (Exception e) {
        }
    }

    private boolean dataNoMore;

    private boolean dataNoMorePending = false;

    /**
     * Built with the looper of the thread that constructs the adapter; message 1 is only sent
     * after footViewHolder is set, so it is non-null here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                footViewHolder.setDataNoMore(dataNoMore);
                footViewHolder.bind();
                if(needSetTvGone){
                    footViewHolder.tv.setVisibility(View.GONE);
                }
            }
            return true;
        }
    });


    @Override
    public int getItemViewType(int position) {
        return myGetItemViewType(position);
    }

    public abstract int myGetItemViewType(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 goes to the subclass, 0 is the empty view and 2 the footer; any other type
        // returns null.
        if (viewType == 1) {
            return myOnCreateViewHolder(parent, viewType);
        } else if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_empty_view, parent, false);
            ViewHolderEmptyView viewHolderEmptyView = new ViewHolderEmptyView(inflate);
            return viewHolderEmptyView;
        } else if (viewType == 2) {
            if (footViewHolder == null) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.view_foot_view, parent, false);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only retries when the footer shows a load failure: it clears the
                        // flag, asks the listener to reload and rebinds the footer.
                        if (myClickListener != null && footViewHolder.isLoadFail()) {
                            footViewHolder.setLoadFail(false);
                            myClickListener.onFailItemClick();
                            footViewHolder.bind();

                        }
                    }
                });
                footViewHolder = new ViewHolderFootView(inflate);
                // Applies hideTv or setDataNoMore calls made before the footer existed.
                if (needSetTvGone) {
                    footViewHolder.tv.setVisibility(View.GONE);
                }
                if (dataNoMorePending) {
                    dataNoMorePending = false;
                    handler.sendEmptyMessage(1);
                }
            }

            return footViewHolder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is not rebound here; its state changes only through the handler and its own
        // click.
        if (holder instanceof ViewHolderEmptyView) {
            ViewHolderEmptyView emptyViewHolder = (ViewHolderEmptyView) holder;
            emptyViewHolder.bind(emptyViewHolder, emptyText, top, imgType);
        } else if (holder instanceof ViewHolderFootView) {

        } else {
            myOnBindViewHolder(holder, position);

        }
    }


    public abstract RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public interface MyClickListener {
        void onItemClick(View v, int position);

        void onFailItemClick();
    }
}
