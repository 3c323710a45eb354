// Stand-in for the Baidu OCR UI's CameraNativeHelper (SDK not served): the native quality model only
// checks camera frames, and there is no camera here, so nothing is loaded and no error is reported.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.Log;

public class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        Log.i("CameraNativeHelper", "init: no camera here, no quality model loaded");
    }

    public static void release() {
    }
}
