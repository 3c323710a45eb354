package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.RelativeLayout;

/**
 * A RelativeLayout that can swallow every touch while setInterception(true) is in force, e.g. while a
 * loading overlay shows or an update must be installed.
 */
public class MyRelativeLayout extends RelativeLayout {

    private boolean interception = false;

    public MyRelativeLayout(Context context, AttributeSet attrs) {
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
