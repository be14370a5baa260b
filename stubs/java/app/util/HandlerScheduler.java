// Stand-in for WorkManager's handler-based delayed work scheduler.
package app.util;

import android.os.Handler;

/**
 * WorkManager's scheduler that posts delayed work to a handler.
 */
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
