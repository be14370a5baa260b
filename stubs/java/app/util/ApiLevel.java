// Stand-in for WorkManager's API level check of its constraint trackers.
package app.util;

import android.os.Build;

public final class ApiLevel {
    /**
     * API level of the running platform.
     */
    public static final int VERSION_CODE = Build.VERSION.SDK_INT;
}
