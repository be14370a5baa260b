/*
 * Keeps one process-wide tracker that binds and unbinds Android services and records each tracked
 * ServiceConnection in a concurrent map that uses the connection as both key and value.
 * getInstance lazily creates the shared instance. On binding, stopped packages are refused, and
 * the connection is recorded before the bind call and removed again if binding fails.
 * unbindService uses the map to choose what to unbind and then drops the entry.
 * UntrackedServiceConnection instances skip the map on both paths.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check under the lock keeps two threads from each creating
     * one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Returns whether binding succeeded; str labels the caller, and bindService passes the
     * Context's class name for it.
     */
    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only intents with an explicit component are checked for a stopped package; a package
        // that cannot be found falls through to binding.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED: do not bind to a stopped package
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        int i2 = Build.VERSION.SDK_INT;
        // Executor-based binding is only used from API 29 with a non-null executor; otherwise the
        // plain Context.bindService overload runs.
        boolean z = i2 >= 29;
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            Executor executor2 = executor;
            ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = this.boundConnections;
            // The connection is recorded before the bind call; putIfAbsent leaves any existing
            // entry in place.
            ServiceConnection serviceConnection2 = (ServiceConnection) boundConnections.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            boolean z2 = false;
            try {
                if (z && executor2 != null) {
                    z2 = BindServiceApi29.bindService(i, context, intent, serviceConnection, executor2);
                } else {
                    z2 = context.bindService(intent, serviceConnection, i);
                }
                return z2;
            } finally {
                // z2 stays false both when bindService returns false and when it throws, so the
                // entry is removed in either case; the two-argument remove only drops it if it
                // still maps to this same connection.
                if (!z2) {
                    boundConnections.remove(serviceConnection, serviceConnection);
                }
            }
        }
        if (!z || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return BindServiceApi29.bindService(i, context, intent, serviceConnection, executor);
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        boolean isWrapper = connection instanceof UntrackedServiceConnection;
        ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = this.boundConnections;
        // Wrapper or never-recorded connections are unbound directly, and unbind errors, such as
        // for a connection already unbound, are swallowed.
        if (isWrapper || !boundConnections.containsKey(connection)) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
            return;
        }
        try {
            try {
                // For a tracked connection the stored value is unbound, and the finally removes
                // the entry even if unbinding throws, so a second unbind takes the direct path.
                context.unbindService((ServiceConnection) boundConnections.get(connection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        } finally {
            boundConnections.remove(connection);
        }
    }
}
