package com.zenrotia.libcommon.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 包装一个显示给定视图的 PopupWindow(录音提示框)
 */
public class PopupWindowFactory {
    private PopupWindow mPop;

    public PopupWindowFactory(Context mContext, View view) {
        // Not focusable, so the touch that opened it keeps going to the record button.
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }
}
