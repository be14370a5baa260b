// Stand-in for OneSignal's PermissionsActivity: the screen that asked for a permission; it keeps the answer and closes.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public String[] permissions;
    public int[] grantResults;

    public static void onPermissionResult(PermissionsActivity activity, String[] permissions, int[] grantResults) {
        activity.permissions = permissions;
        activity.grantResults = grantResults;
        activity.finish();
    }
}
