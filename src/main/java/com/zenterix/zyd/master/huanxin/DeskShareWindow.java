package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * 共享桌面时的悬浮窗。ConferenceActivity 回到会议或被动离开会议时关闭它；本应用没有发起共享桌面的入口，
 * 所以窗口不会出现，关闭时没有窗口就什么也不做
 */
public class DeskShareWindow {

    private static DeskShareWindow instance;

    private final WindowManager windowManager;
    private View floatView;

    private DeskShareWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized DeskShareWindow getInstance(Context context) {
        if (instance == null) {
            instance = new DeskShareWindow(context);
        }
        return instance;
    }

    public void dismiss() {
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
    }
}
