// Stand-in for Firebase Auth's TokenRefresher.
package app.util;

import android.os.Handler;
import android.util.Log;

/**
 * Firebase Auth's token refresher: refreshes the ID token again after a backoff in seconds.
 */
public final class TokenRefresher {
    public static final RefreshLog logger = new RefreshLog();
    public final Handler handler;
    public final Runnable refreshRunnable;
    public long backoffSeconds = 30;
    public long nextRefreshMillis;

    public TokenRefresher(Handler handler, Runnable refreshRunnable) {
        this.handler = handler;
        this.refreshRunnable = refreshRunnable;
    }

    public static final class RefreshLog {
        public void log(String message) {
            Log.v("TokenRefresher", message);
        }
    }
}
