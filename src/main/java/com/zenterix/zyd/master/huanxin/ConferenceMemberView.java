package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 会议中一位成员的画面：视频画面铺满，左下角昵称，右上角状态（共享桌面、静音或正在说话、摄像头已关闭）
 */
public class ConferenceMemberView extends FrameLayout {

    private final SurfaceView surfaceView;
    private final TextView nameView;
    private final TextView stateView;

    private String streamId;
    private boolean audioOff;
    private boolean videoOff;
    private boolean desktop;
    private boolean talking;

    public ConferenceMemberView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setUsername(String username) {
        nameView.setText(username);
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
        updateState();
    }

    /**
     * With video off the picture is hidden and the black background shows.
     */
    public void setVideoOff(boolean videoOff) {
        this.videoOff = videoOff;
        surfaceView.setVisibility(videoOff ? View.INVISIBLE : View.VISIBLE);
        updateState();
    }

    public void setDesktop(boolean desktop) {
        this.desktop = desktop;
        updateState();
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
        updateState();
    }

    private void updateState() {
        StringBuilder state = new StringBuilder();
        if (desktop) {
            state.append("共享桌面 ");
        }
        if (audioOff) {
            state.append("已静音 ");
        } else if (talking) {
            state.append("正在说话 ");
        }
        if (videoOff) {
            state.append("摄像头已关闭");
        }
        stateView.setText(state.toString().trim());
    }
}
