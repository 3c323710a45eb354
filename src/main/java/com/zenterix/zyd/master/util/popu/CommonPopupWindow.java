package com.zenterix.zyd.master.util.popu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup put together by its Builder: content from a layout id or a ready view, size, animation,
 * outside touch, and how far the activity behind it is dimmed while it shows. The PopupWindow is
 * held rather than extended, so only showAtLocation(View, ...) is offered and a findViewById
 * argument cannot also match PopupWindow's IBinder overload.
 */
public class CommonPopupWindow {

    /**
     * Lets the caller bind the content once it is inflated; layoutResId tells the caller's popups
     * apart (0 when the content was given as a view).
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final PopupWindow popupWindow;
    /**
     * The window dimmed while the popup shows, or null when none is.
     */
    private Window dimmedWindow;
    private PopupWindow.OnDismissListener onDismissListener;

    private CommonPopupWindow(View contentView, int width, int height) {
        popupWindow = new PopupWindow(contentView, width, height);
        // Also runs when an outside touch or the back key closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimmedWindow != null) {
                    setWindowAlpha(dimmedWindow, 1.0f);
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1.0f;
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.view = null;
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param level alpha of the activity behind the popup, 0.0f-1.0f; the smaller, the darker
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /**
         * Builds the popup and dims the activity behind it at once; the dimming ends when the
         * popup is dismissed.
         */
        public CommonPopupWindow create() {
            View contentView = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow commonPopupWindow = new CommonPopupWindow(contentView, width, height);
            PopupWindow popupWindow = commonPopupWindow.popupWindow;
            // A background is needed for outside touches to reach the popup at all.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            if (context instanceof Activity && backGroundLevel < 1.0f) {
                commonPopupWindow.dimmedWindow = ((Activity) context).getWindow();
                setWindowAlpha(commonPopupWindow.dimmedWindow, backGroundLevel);
            }
            if (listener != null) {
                listener.getChildView(contentView, layoutResId);
            }
            return commonPopupWindow;
        }
    }
}
