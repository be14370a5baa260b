// Stand-in for WorkManager's broadcast-driven constraint trackers.
package app.util;

import android.content.Context;

/**
 * WorkManager's broadcast-driven constraint tracker; kind 0 tracks charging, 1 battery not low,
 * 2 storage not low.
 */
public final class ThreadHandler {
    public final Context context;
    public final ClientOptions taskExecutor;
    public final int kind;

    public ThreadHandler(Context context, ClientOptions taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}
