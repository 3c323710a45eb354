/*
 * Shows and hides a text-only loading overlay over a host layout. startAnim makes the overlay
 * visible with its message and turns on interception for the one host layout the constructor
 * received. finishAnim hides the overlay and turns interception off. The public isRun flag
 * reflects the most recent of those two calls.
 */
package com.zenterix.zyd.master.util;

import android.view.View;
import android.widget.TextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyLinearLayout;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;

/**
 * loading动画工具类
 * 使用方法：
 * 1、创建view  AnimLoadingUtil
 * 2、调用 startAnim（）
 * 3、结束调用finishAnim（）
 */
public class AnimLoadingUtil {

    private View animView;
    private TextView tv;

    public boolean isRun = false;

    private MyConstraintLayout myConstraintLayout = null;
    private MyRelativeLayout myRelativeLayout = null;
    private MyLinearLayout myLinearLayout = null;
    private BaseActivity activity;

    private boolean animisRun = false;

    /**
     * Each constructor fills exactly one host layout field and the other two stay null, so
     * setInterception is called on that layout only.
     */
    public AnimLoadingUtil(View animView, MyConstraintLayout myConstraintLayout, BaseActivity activity) {
        this.animView = animView;
        tv = animView.findViewById(R.id.anim_view_tv);
        this.myConstraintLayout = myConstraintLayout;
        this.myRelativeLayout = null;
        this.activity = activity;
    }


    public AnimLoadingUtil(View animView, MyLinearLayout myLinearLayout, BaseActivity activity) {
        this.animView = animView;
        tv = animView.findViewById(R.id.anim_view_tv);
        this.myLinearLayout = myLinearLayout;
        this.myConstraintLayout = null;
        this.activity = activity;
    }

    public AnimLoadingUtil(View animView, MyRelativeLayout myRelativeLayout, BaseActivity activity) {
        this.animView = animView;
        tv = animView.findViewById(R.id.anim_view_tv);
        this.myRelativeLayout = myRelativeLayout;
        this.myConstraintLayout = null;
        this.activity = activity;
    }

    /**
     * isRun is set before the visibility check, so it becomes true even when the overlay is
     * INVISIBLE; in that case nothing else changes.
     */
    public void startAnim(String tvStr) {
        isRun = true;
        if (animView.getVisibility() == View.GONE) {
            // Concatenating with an empty string turns a null tvStr into the text "null" instead
            // of throwing.
            tv.setText("" + tvStr);
            animView.setVisibility(View.VISIBLE);
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(true);
            }
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(true);
            }
            if (myLinearLayout != null) {
                myLinearLayout.setInterception(true);
            }
        } else if (animView.getVisibility() == View.VISIBLE) {
            tv.setText("" + tvStr);
        }
    }

    /**
     * Hides the overlay and releases interception unconditionally, even if startAnim was never
     * called.
     */
    public void finishAnim() {
        isRun = false;
        animView.setVisibility(View.GONE);
        if (myConstraintLayout != null) {
            myConstraintLayout.setInterception(false);
        }
        if (myRelativeLayout != null) {
            myRelativeLayout.setInterception(false);
        }
        if (myLinearLayout != null) {
            myLinearLayout.setInterception(false);
        }

    }
}
