package com.zenterix.zyd.master.util;

import android.util.Log;

/**
 * App-wide log calls, all under one tag so the whole app's output can be filtered at once.
 */
public class LogUtil {

    private static final String TAG = "zyd";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
