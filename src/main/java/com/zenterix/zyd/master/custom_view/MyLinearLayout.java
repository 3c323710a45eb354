package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The LinearLayout root a loading overlay (AnimLoadingUtil) can be bound to. Like MyConstraintLayout,
 * it swallows every touch while setInterception(true) is in force.
 */
public class MyLinearLayout extends LinearLayout {

    private boolean interception = false;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterception(boolean interception) {
        this.interception = interception;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While intercepting, the touch is consumed here and no child sees it.
        return interception || super.dispatchTouchEvent(ev);
    }
}
