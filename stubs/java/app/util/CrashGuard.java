// Stand-in for the Facebook SDK's CrashShieldHandler.
package app.util;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Facebook's crash shield: code that has thrown once is switched off from then on.
 */
public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handle(Object owner, Throwable throwable) {
        disabled.add(owner);
        Log.w("CrashGuard", "Disabled after a crash: " + owner, throwable);
    }
}
