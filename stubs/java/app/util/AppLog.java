// Stand-in for OneSignal's Logging.
package app.util;

import android.util.Log;

/**
 * OneSignal's logging.
 */
public final class AppLog {
    public static void error(String message, Throwable throwable) {
        Log.e("OneSignal", message, throwable);
    }
}
