// Stand-in for Play services' bindService helper that takes an Executor (API 29).
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * The Executor overload of bindService, added in API 29.
 */
public final class BindServiceApi29 {
    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
