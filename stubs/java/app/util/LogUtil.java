// Stand-in for Firestore's Logger.
package app.util;

import android.util.Log;

/**
 * Firestore's logger; level 1 is debug, others are warnings.
 */
public final class LogUtil {
    public static void log(int level, String tag, String message) {
        if (level == 1) {
            Log.d("Firestore", tag + ": " + message);
        } else {
            Log.w("Firestore", tag + ": " + message);
        }
    }
}
