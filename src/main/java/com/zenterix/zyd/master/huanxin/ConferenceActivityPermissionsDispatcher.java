package com.zenterix.zyd.master.huanxin;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ConferenceActivityPermissionsDispatcher {

    private static final int REQUEST_GETPERMISSIONOFVIDEO = 1;

    private static final String[] PERMISSION_GETPERMISSIONOFVIDEO = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ConferenceActivityPermissionsDispatcher() {
    }

    /**
     * ConferenceActivity does not forward onRequestPermissionsResult, so a request only asks; the
     * annotated method runs at once only when both permissions are already held.
     */
    static void getPermissionOfVideoWithCheck(@NonNull ConferenceActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFVIDEO)) {
            target.getPermissionOfVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFVIDEO, REQUEST_GETPERMISSIONOFVIDEO);
        }
    }
}
