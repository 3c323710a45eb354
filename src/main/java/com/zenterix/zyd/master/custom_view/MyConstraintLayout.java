package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that can swallow every touch while setInterception(true) is in force, e.g. while a
 * loading overlay shows or an update must be installed.
 */
public class MyConstraintLayout extends ConstraintLayout {

    private boolean interception = false;

    public MyConstraintLayout(Context context, AttributeSet attrs) {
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
