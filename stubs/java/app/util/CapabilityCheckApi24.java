// Stand-in for WorkManager's network state tracker for API 24 and up.
package app.util;

import android.content.Context;

/**
 * Network state tracker that follows the default network's callbacks (API 24 and up).
 */
public final class CapabilityCheckApi24 extends CapabilityCheck {
    public CapabilityCheckApi24(Context context, ClientOptions taskExecutor) {
        super(context, taskExecutor);
    }
}
