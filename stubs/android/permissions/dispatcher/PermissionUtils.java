// Stand-in for PermissionsDispatcher's PermissionUtils (the served 4.x library lacks
// getTargetSdkVersion, which the app's dispatchers call): permission checks against the system.
package permissions.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** All granted. An app targeting below 23 is checked through its app ops (PermissionChecker). */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        boolean legacy = getTargetSdkVersion(context) < 23;
        // Unlike the library, which counts a permission not yet defined at the device's API level
        // as granted, every permission here is checked against the system.
        for (String permission : permissions) {
            int result = legacy ? PermissionChecker.checkSelfPermission(context, permission)
                    : ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
