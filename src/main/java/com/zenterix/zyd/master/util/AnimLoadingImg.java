/*
 * Drives a loading overlay view through three states: loading, failed with a refresh button, and
 * finished (hidden). Each state change also turns interception on or off for whichever host layout
 * was passed in: on while loading, off otherwise. isRun is true only between startAnim and the
 * next animFail or animSucc. A click on the refresh text is forwarded to the RefreshListener.
 */
package com.zenterix.zyd.master.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;

public class AnimLoadingImg implements View.OnClickListener {
    private View view;
    private MyConstraintLayout myConstraintLayout = null;
    private MyRelativeLayout myRelativeLayout = null;
    private ImageView imgFail;
    private ImageView imgLoading;
    private TextView tvText;
    private TextView tvRefresh;
    private AnimationDrawable animationDrawable;
    private RefreshListener listener;
    private boolean isRun = false;

    /**
     * The view must contain the four loading_anim ids; the other host field is set to null, so
     * only the constraint layout receives setInterception calls.
     */
    public AnimLoadingImg(MyConstraintLayout myConstraintLayout, View view) {
        this.view = view;
        this.myConstraintLayout = myConstraintLayout;
        this.myRelativeLayout = null;
        imgFail = view.findViewById(R.id.loading_anim_fail);
        imgLoading = view.findViewById(R.id.loading_anim_loading);
        tvText = view.findViewById(R.id.loading_anim_text);
        tvRefresh = view.findViewById(R.id.loading_anim_refresh);

        imgLoading.setImageResource(R.drawable.anim_loading);
        // The cast requires anim_loading to be a frame animation; this one drawable instance is
        // started and stopped by every state method.
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();

        // The refresh text is the only view wired to this click listener, so onClick ignores its
        // argument.
        tvRefresh.setOnClickListener(this);
    }

    /**
     * Same setup as the other constructor, but interception is applied to the relative layout
     * instead.
     */
    public AnimLoadingImg(MyRelativeLayout myRelativeLayout, View view) {
        this.view = view;
        this.myRelativeLayout = myRelativeLayout;
        this.myConstraintLayout = null;
        imgFail = view.findViewById(R.id.loading_anim_fail);
        imgLoading = view.findViewById(R.id.loading_anim_loading);
        tvText = view.findViewById(R.id.loading_anim_text);
        tvRefresh = view.findViewById(R.id.loading_anim_refresh);

        imgLoading.setImageResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();

        tvRefresh.setOnClickListener(this);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 设置加载开始状态，可进行请求
     */
    public void startAnim() {
        // Shows the overlay over a translucent background with only the spinner visible, hiding
        // any failure image, message and refresh button left from an earlier animFail.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(MyApplication.getApplication().getResources().getColor(R.color.translucent));

        imgFail.setVisibility(View.GONE);
        imgLoading.setVisibility(View.VISIBLE);
        tvText.setVisibility(View.GONE);
        tvRefresh.setVisibility(View.GONE);

        animationDrawable.start();
        isRun = true;

        // Exceptions thrown while enabling interception are swallowed, so the loading state still
        // applies.
        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(true);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置加载错误状态，展示错误信息，可刷新重新加载
     */
    public void animFail(String msg) {
        // Unlike startAnim, the failure state uses the backGround color and shows msg beside the
        // fail image, together with the refresh button.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(MyApplication.getApplication().getResources().getColor(R.color.backGround));

        imgFail.setVisibility(View.VISIBLE);
        imgLoading.setVisibility(View.GONE);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(msg);
        tvRefresh.setVisibility(View.VISIBLE);

        // The spinner is hidden in this state, so its frame animation is stopped along with it.
        animationDrawable.stop();
        isRun = false;

        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(false);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置加载完成状态（隐藏view），可展示自己的内容ui
     */
    public void animSucc() {
        // Hides the whole overlay so the host's own content shows, then releases interception the
        // same way animFail does.
        animationDrawable.stop();
        isRun = false;
        view.setVisibility(View.GONE);

        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(false);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击刷新
     */
    @Override
    public void onClick(View v) {
        // Without a listener, refresh clicks do nothing.
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public boolean isRun() {
        return isRun;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
