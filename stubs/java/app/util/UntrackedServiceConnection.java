// Stand-in for Play services' ConnectionTracker untracked service connection.
package app.util;

import android.content.ServiceConnection;

/**
 * A service connection that ConnectionTracker binds without recording it.
 */
public interface UntrackedServiceConnection extends ServiceConnection {
}
