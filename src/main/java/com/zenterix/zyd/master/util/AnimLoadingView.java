/*
 * Switches a loading overlay view between three states: loading, failed with a refresh button, and
 * hidden. Colors are read through the supplied activity's resources. startAnim shows a translucent
 * background with a running frame animation and enables interception on the host layout. animFail
 * shows the message with a refresh button on white and disables interception, and animSucc hides
 * the overlay and disables interception. Refresh clicks reach the RefreshListener, and isRun
 * reports whether the loading state is current.
 */
package com.zenterix.zyd.master.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;

public class AnimLoadingView implements View.OnClickListener {
    private View view;
    private BaseActivity activity;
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
     * Expects the view to contain the four loading_anim ids, and only the constraint layout field
     * is set. The activity is kept for the color lookups in startAnim and animFail.
     */
    public AnimLoadingView(View view, BaseActivity activity, MyConstraintLayout myConstraintLayout) {
        this.view = view;
        this.activity = activity;
        this.myConstraintLayout = myConstraintLayout;
        this.myRelativeLayout = null;
        imgFail = view.findViewById(R.id.loading_anim_fail);
        imgLoading = view.findViewById(R.id.loading_anim_loading);
        tvText = view.findViewById(R.id.loading_anim_text);
        tvRefresh = view.findViewById(R.id.loading_anim_refresh);

        imgLoading.setImageResource(R.drawable.anim_loading);
        // The cast requires anim_loading to resolve to an AnimationDrawable; this single instance
        // is started and stopped by the state methods.
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();

        tvRefresh.setOnClickListener(this);
    }

    /**
     * Same setup, but interception goes to the relative layout.
     */
    public AnimLoadingView(View view, BaseActivity activity, MyRelativeLayout myRelativeLayout) {
        this.view = view;
        this.activity = activity;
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

    public void startAnim() {
        // Hides the failure widgets so only the spinner shows over the translucent background.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(activity.getResources().getColor(R.color.translucent));

        imgFail.setVisibility(View.GONE);
        imgLoading.setVisibility(View.VISIBLE);
        tvText.setVisibility(View.GONE);
        tvRefresh.setVisibility(View.GONE);

        animationDrawable.start();
        isRun = true;

        // Any exception from setInterception is swallowed, so the loading state still applies.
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

    public void animFail(String msg) {
        view.setVisibility(View.VISIBLE);
        // The failure state uses a white background, unlike the translucent one used while
        // loading.
        view.setBackgroundColor(activity.getResources().getColor(R.color.white));

        imgFail.setVisibility(View.VISIBLE);
        imgLoading.setVisibility(View.GONE);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(msg);
        tvRefresh.setVisibility(View.VISIBLE);

        // isRun drops to false on failure, so callers see no load in progress while the refresh
        // button is shown.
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
     * Stops the animation and hides the overlay entirely, then turns interception off.
     */
    public void animSucc() {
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

    @Override
    public void onClick(View v) {
        // A null listener makes the refresh button a no-op.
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
