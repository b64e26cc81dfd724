/*
 * Checks an Android runtime permission for an activity and, when it is denied, asks the user for
 * it at once, so one isPermitted call both tests and prompts.
 */
package com.quick.mpthirtynine.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

/**
 * @class PermissionUtils
 * @details Utility class to request permissions.
 */
public class PermissionUtils {

    public static boolean isMarshmallow() {
        // True from API 23 onward, since LOLLIPOP_MR1 is 22.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isPermitted(Activity activity, String permission) {
        boolean isFlagPermitted = false;
        int permissionCheck = ActivityCompat.checkSelfPermission(activity,
                permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            // Permission granted
            isFlagPermitted = true;

        } else if (permissionCheck == PackageManager.PERMISSION_DENIED) {

            // Permission denied
            PermissionUtils.requestPermission(activity, permission);
            // False here means not yet granted; the user's answer arrives later through the
            // activity's permission result callback.
            isFlagPermitted = false;

        }

        return isFlagPermitted;
    }

    public static void requestPermission(Activity activity, String permission) {
        // Every request uses request code 1, so the callback cannot tell permissions apart by
        // code.
        ActivityCompat.requestPermissions(activity, new String[]{permission},
                1);
    }
}
