/*
 * Keeps one process-wide overlay window for a conference stream. show builds a black frame with a
 * full-size SurfaceView and a name label and adds it to the WindowManager; update, ignored until
 * show has run, puts a stream's name and video into it; dismiss removes the window and drops the
 * views so a later show builds new ones. floatView is the showing flag that show, update,
 * isShowing and dismiss all check.
 */
package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConferenceStream;
import com.zenterix.zyd.master.Constant;

/**
 * 视频会议的悬浮窗：会议切到后台时显示一路画面（第一位对方，没有时为自己）和昵称，
 * 点击回到 ConferenceActivity，由它的 onNewIntent 把画面接回会议界面并关闭悬浮窗
 */
public class CallFloatWindow {

    /**
     * Made by the first getInstance call; the context given then is kept for every later call, and
     * later arguments are ignored.
     */
    private static CallFloatWindow instance;

    private final Context context;
    private final WindowManager windowManager;
    /**
     * Non-null while the window is showing.
     */
    private View floatView;
    private SurfaceView surfaceView;
    private TextView nameView;

    private CallFloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized CallFloatWindow getInstance(Context context) {
        if (instance == null) {
            instance = new CallFloatWindow(context);
        }
        return instance;
    }

    public void show() {
        if (floatView != null) {
            return;
        }
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        layout.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        layout.addView(nameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings the running ConferenceActivity back to the front through onNewIntent.
                Intent intent = new Intent(context, ConferenceActivity.class);
                // NEW_TASK lets the start succeed even when the kept context is not an Activity;
                // REORDER_TO_FRONT moves an existing ConferenceActivity up instead of stacking a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });

        float density = context.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY exists only from API 26, so older systems get TYPE_PHONE;
        // either way drawing over other apps needs the overlay permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.END;
        // Sizes are in dp: at density 3.0 the window is 270 by 480 pixels in the top end corner.
        params.width = (int) (90 * density);
        params.height = (int) (160 * density);
        windowManager.addView(layout, params);
        // Set only after addView returns, so if addView throws the window still counts as not
        // showing and show can be tried again.
        floatView = layout;
    }

    public boolean isShowing() {
        return floatView != null;
    }

    /**
     * Shows the stream's name and, unless its video is off, moves its picture into the window.
     * Ignored while the window is not showing, so the member views keep their pictures.
     */
    public void update(EMConferenceStream stream) {
        if (floatView == null) {
            return;
        }
        String name = Constant.getDataFromEmUserList(stream.getUsername());
        // Uses the raw user name whenever the lookup gives null or empty.
        nameView.setText(TextUtils.isEmpty(name) ? stream.getUsername() : name);
        if (stream.isVideoOff()) {
            surfaceView.setVisibility(View.INVISIBLE);
        } else {
            surfaceView.setVisibility(View.VISIBLE);
            // The own stream is attached through the local-view call, any other stream through its
            // stream id.
            if (stream.getUsername().equals(EMClient.getInstance().getCurrentUser())) {
                EMClient.getInstance().conferenceManager().updateLocalSurfaceView(surfaceView);
            } else {
                EMClient.getInstance().conferenceManager().updateRemoteSurfaceView(stream.getStreamId(), surfaceView);
            }
        }
    }

    public void dismiss() {
        if (floatView == null) {
            return;
        }
        windowManager.removeView(floatView);
        // With floatView null again, update returns early and the next show builds fresh views.
        floatView = null;
        surfaceView = null;
        nameView = null;
    }
}
