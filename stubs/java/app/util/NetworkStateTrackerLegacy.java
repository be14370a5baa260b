// Stand-in for WorkManager's network state tracker before API 24.
package app.util;

import android.content.Context;

/**
 * Network state tracker that follows connectivity broadcasts (before API 24).
 */
public final class NetworkStateTrackerLegacy extends NetworkStateTracker {
    public NetworkStateTrackerLegacy(Context context, ClientOptions taskExecutor) {
        super(context, taskExecutor);
    }
}
