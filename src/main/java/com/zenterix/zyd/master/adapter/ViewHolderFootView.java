/*
 * Footer row for paged loading. The adapter sets two flags, and bind uses the no-more-data flag to
 * show either the end layout or the loading layout with its spinner and text. loadFail later
 * switches that loading layout to a tap-to-retry message. The failure flag is only stored and read
 * back; bind does not consult it.
 */
package com.zenterix.zyd.master.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

/**
 * 分页加载时候的 加载布局
 */
public class ViewHolderFootView extends RecyclerView.ViewHolder {
    public RelativeLayout prantView;
    LinearLayout footLayout;
    RelativeLayout footLayout1;
    ProgressBar pb;
    public TextView tv;
    //数据是否加载完毕
    private boolean DataNoMore = false;
    //加载是否失败
    private boolean isLoadFail = false;

    public ViewHolderFootView(View view) {
        super(view);
        prantView = view.findViewById(R.id.foot_prantview);
        footLayout = view.findViewById(R.id.foot_view_layout);
        footLayout1 = view.findViewById(R.id.foot_view_layout1);
        pb = view.findViewById(R.id.foot_view_pb);
        tv = view.findViewById(R.id.foot_view_tv);
    }

    /**
     * Call setDataNoMore first so the flag is current. Since bind ignores isLoadFail, a failed
     * footer that is bound again returns to the loading text with the spinner shown.
     */
    public void bind() {
        if (DataNoMore) {
            footLayout1.setVisibility(View.VISIBLE);
            footLayout.setVisibility(View.GONE);
        } else {
            footLayout.setVisibility(View.VISIBLE);
            footLayout1.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            tv.setText("加 载 中. . .");
        }
    }

    /**
     * Sets the flag and changes the views at once. setLoadFail(false) only clears the flag, and
     * the failure text stays until bind runs again.
     */
    public void loadFail() {
        isLoadFail = true;
        pb.setVisibility(View.GONE);
        tv.setText("加载失败 点击重试");
    }

    public void setDataNoMore(boolean dataNoMore) {
        DataNoMore = dataNoMore;
    }

    public void setLoadFail(boolean loadFail) {
        this.isLoadFail = loadFail;
    }

    public boolean isLoadFail() {
        return isLoadFail;
    }
}
