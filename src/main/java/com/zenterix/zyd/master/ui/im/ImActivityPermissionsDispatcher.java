/*
 * Runs an ImActivity's video, audio, camera and gallery actions behind runtime permission checks.
 * Each ...WithCheck method runs the activity's action at once when every permission in its group
 * is held; otherwise it asks the system, using a request code unique to that group. The activity
 * must pass its permission results to onRequestPermissionsResult, which matches the code and
 * reruns the action once all results are granted. Only the audio action takes an argument, a
 * MotionEvent. It therefore parks a pending request in a static field between asking and the
 * result, and clears that field when the result comes back.
 */
package com.zenterix.zyd.master.ui.im;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ImActivityPermissionsDispatcher {

    /**
     * Request codes 1 to 4 tell the four permission groups apart in onRequestPermissionsResult, so
     * they must stay distinct.
     */
    private static final int REQUEST_GETPERMISSIONOFVIDEO = 1;

    private static final String[] PERMISSION_GETPERMISSIONOFVIDEO = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_GETPERMISSIONOFAUDIO = 2;

    private static final String[] PERMISSION_GETPERMISSIONOFAUDIO = new String[] {"android.permission.RECORD_AUDIO"};

    /**
     * Holds the deferred audio call while the system dialog is open. It is set just before the
     * audio request and reset to null after its result, so a result with no prior request finds
     * null and runs nothing.
     */
    private static GrantableRequest PENDING_GETPERMISSIONOFAUDIO;

    private static final int REQUEST_GETPERMISSIONOFCAMERA = 3;

    private static final String[] PERMISSION_GETPERMISSIONOFCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_GETPERMISSIONOFGALLERY = 4;

    private static final String[] PERMISSION_GETPERMISSIONOFGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    private ImActivityPermissionsDispatcher() {
    }

    static void getPermissionOfVideoWithCheck(@NonNull ImActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFVIDEO)) {
            target.getPermissionOfVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFVIDEO, REQUEST_GETPERMISSIONOFVIDEO);
        }
    }

    /**
     * The event is kept so that the audio action can be replayed with the same touch after the
     * user grants access.
     */
    static void getPermissionOfAudioWithCheck(@NonNull ImActivity target, MotionEvent event) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFAUDIO)) {
            target.getPermissionOfAudio(event);
        } else {
            // This must be stored before the request is made, because the result handler reads it
            // to replay the call.
            PENDING_GETPERMISSIONOFAUDIO = new GetPermissionOfAudioPermissionRequest(target, event);
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFAUDIO, REQUEST_GETPERMISSIONOFAUDIO);
        }
    }

    static void getPermissionOfCameraWithCheck(@NonNull ImActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFCAMERA)) {
            target.getPermissionOfCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFCAMERA, REQUEST_GETPERMISSIONOFCAMERA);
        }
    }

    static void getPermissionOfGalleryWithCheck(@NonNull ImActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFGALLERY)) {
            target.getPermissionOfGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFGALLERY, REQUEST_GETPERMISSIONOFGALLERY);
        }
    }

    /**
     * Unknown request codes fall to the default branch and are ignored. For each known code, an
     * app targeting below API 23 receives its permissions at install, so if they are still not
     * held the method returns without acting. Otherwise the action runs only when
     * verifyPermissions reports the grant results as granted.
     */
    static void onRequestPermissionsResult(@NonNull ImActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPERMISSIONOFVIDEO:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFVIDEO)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermissionOfVideo();
                }
                break;
            case REQUEST_GETPERMISSIONOFAUDIO:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFAUDIO)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GETPERMISSIONOFAUDIO != null) {
                        PENDING_GETPERMISSIONOFAUDIO.grant();
                    }
                }
                // Cleared on both grant and denial, so a later result cannot replay an old event.
                PENDING_GETPERMISSIONOFAUDIO = null;
                break;
            case REQUEST_GETPERMISSIONOFCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermissionOfCamera();
                }
                break;
            case REQUEST_GETPERMISSIONOFGALLERY:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSIONOFGALLERY)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermissionOfGallery();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the deferred audio call. It holds the activity weakly so the static pending field does
     * not keep it reachable; proceed and grant do nothing once the activity has been collected.
     */
    private static final class GetPermissionOfAudioPermissionRequest implements GrantableRequest {

        private final WeakReference<ImActivity> weakTarget;

        private final MotionEvent event;

        private GetPermissionOfAudioPermissionRequest(ImActivity target, MotionEvent event) {
            this.weakTarget = new WeakReference<ImActivity>(target);
            this.event = event;
        }

        @Override
        public void proceed() {
            ImActivity target = weakTarget.get();
            if (target == null) return;
            // proceed asks for the audio permission again with the same request code, so its
            // result returns through the audio branch above.
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSIONOFAUDIO, REQUEST_GETPERMISSIONOFAUDIO);
        }

        @Override
        public void grant() {
            ImActivity target = weakTarget.get();
            if (target == null) return;
            target.getPermissionOfAudio(event);
        }

        @Override
        public void cancel() {
        }
    }
}
