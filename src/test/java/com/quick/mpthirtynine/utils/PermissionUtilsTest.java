/*
 * Robolectric test showing that PermissionUtils.isPermitted returns false for a denied permission
 * and also requests it with request code 1, then returns true once granted without requesting
 * again.
 */
package com.quick.mpthirtynine.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    @Test
    public void asksForDeniedAndPassesGranted() {
        String camera = "android.permission.CAMERA";
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertTrue(PermissionUtils.isMarshmallow());
        assertFalse(PermissionUtils.isPermitted(activity, camera));
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{camera}, request.requestedPermissions);
        // Granting through the application's shadow makes the next isPermitted check see the
        // camera permission as held.
        shadowOf(activity.getApplication()).grantPermissions(camera);
        assertTrue(PermissionUtils.isPermitted(activity, camera));
        // The same request object proves the second call issued no new request.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}
