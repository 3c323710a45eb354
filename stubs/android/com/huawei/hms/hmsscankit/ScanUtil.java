// Stand-in for Huawei scan kit's ScanUtil (SDK not served): the scanner is a camera device, which is not
// here, so startScan opens nothing and returns why (camera permission missing, or no scanner).
package com.huawei.hms.hmsscankit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    private static final int ERROR_NO_CAMERA_PERMISSION = 1;
    private static final int ERROR_NO_SCANNER = 2;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return ERROR_NO_CAMERA_PERMISSION;
        }
        Log.i("ScanUtil", "startScan " + requestCode + ": no scanner here");
        return ERROR_NO_SCANNER;
    }
}
