// Stand-in for the Baidu OCR SDK's OCR (SDK not served; the real one needs its native library and the
// vendor's licence server). The licence check stays in force: the licence file is always refused, so
// no token is held and every recognition reports an OCRError. Results come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        final OCRError error = new OCRError("licence " + licenseFile + " refused: the OCR licence cannot be verified here");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    /** The licence initAccessToken granted: none, since it is always refused. */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final OCRError error = new OCRError("no OCR licence: " + params + " not recognised");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public void release() {
    }
}
