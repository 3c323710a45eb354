// Stand-in for the Hyphenate conference SDK's superrtc ScreenCaptureManager (SDK not served): screen
// sharing needs the device's media projection and a video stream, which are not carried here, so it
// stays idle and only logs.
package com.superrtc.mediamanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

public class ScreenCaptureManager {
    public enum State { IDLE }

    public interface ScreenCaptureCallback {
        void onBitmap(Bitmap bitmap);
    }

    private static final ScreenCaptureManager instance = new ScreenCaptureManager();
    public State state = State.IDLE;
    private ScreenCaptureCallback callback;

    public static ScreenCaptureManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i("ScreenCaptureManager", "init: screen capture is not available here");
    }

    public void start(int resultCode, Intent data) {
        Log.i("ScreenCaptureManager", "start: screen capture is not available here");
    }

    public void setScreenCaptureCallback(ScreenCaptureCallback callback) {
        this.callback = callback;
    }
}
