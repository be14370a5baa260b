package app.util;

import android.os.Build;

/**
 * App-wide services reached through ServiceLocator; notifications answer the permission request.
 */
public final class AppServices {
    /**
     * Set by every requestPermission call and never cleared here.
     */
    public boolean permissionRequested;

    /**
     * Returns this object, so the notification service and its permissionRequested flag are the
     * same instance.
     */
    public AppServices getNotifications() {
        return this;
    }

    /**
     * Below Android 13 notifications need no runtime permission; from 13 on the editor has no
     * prompt of its own, so the request is only recorded and reported as not granted.
     */
    public void requestPermission(boolean fallbackToSettings, PermissionResultCallback callback) {
        // The flag is set before the callback, so the callback already sees it.
        permissionRequested = true;
        callback.onResult(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
    }
}
