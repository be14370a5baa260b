// Stand-in for WorkManager's NetworkStateTracker.
package app.util;

import android.content.Context;

/**
 * WorkManager's network state tracker.
 */
public abstract class NetworkStateTracker {
    public final Context context;
    public final ClientOptions taskExecutor;

    public NetworkStateTracker(Context context, ClientOptions taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
