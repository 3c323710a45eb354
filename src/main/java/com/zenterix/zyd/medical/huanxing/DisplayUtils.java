/*
 * Converts density-independent pixels to physical pixels using the display density.
 */
package com.zenterix.zyd.medical.huanxing;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
