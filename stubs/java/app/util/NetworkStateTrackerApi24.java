// Stand-in for WorkManager's network state tracker for API 24 and up.
package app.util;

import android.content.Context;

/**
 * Network state tracker that follows the default network's callbacks (API 24 and up).
 */
public final class NetworkStateTrackerApi24 extends NetworkStateTracker {
    public NetworkStateTrackerApi24(Context context, ClientOptions taskExecutor) {
        super(context, taskExecutor);
    }
}
