package app.util;

/**
 * Receives whether notifications may be shown after the editor asked for the permission.
 */
public final class PermissionResultCallback {
    /**
     * Boxed, so null means no answer has arrived yet.
     */
    public Boolean granted;

    public void onResult(boolean granted) {
        this.granted = granted;
        CommonUtilsKt.logDebug("notification permission: " + granted);
    }
}
