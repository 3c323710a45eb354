package com.zenterix.zyd.master.util.popu;

import android.view.View;

/**
 * Popup sizing helper.
 */
public class CommonUtil {

    /**
     * Measures a view that is not attached yet at its natural size, so getMeasuredWidth and
     * getMeasuredHeight can size a popup before it shows.
     */
    public static void measureWidthAndHeight(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
