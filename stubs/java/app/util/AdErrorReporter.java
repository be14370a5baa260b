// Stand-in for Google Mobile Ads' internal error reporter.
package app.util;

import android.util.Log;

/**
 * Reports errors of the ads code; zzw logs one with the place it happened.
 */
public final class AdErrorReporter {
    public final void zzw(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
