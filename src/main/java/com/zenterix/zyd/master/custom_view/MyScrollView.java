/*
 * Extends ScrollView so that a child can decide whether enclosing views may take touch gestures
 * from it. setChildIsIntercept stores that choice, and each intercept check passes it to the
 * parent before normal ScrollView handling.
 */
package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    boolean childIsIntercept = false;


    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildIsIntercept(boolean childIsIntercept) {
        this.childIsIntercept = childIsIntercept;
    }

    //拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the flag is true the parent is told not to intercept, so this view keeps the drag
        // inside another scroll container; false releases that hold.
        getParent().requestDisallowInterceptTouchEvent(childIsIntercept);
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Logs the fling velocity after the normal fling has started.
        Log.e("MyScrollView", "fling() ---> velocityY = " + velocityY);
    }
}
