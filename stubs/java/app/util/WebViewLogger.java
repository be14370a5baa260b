// Stand-in for Google Mobile Ads' logger.
package app.util;

import android.util.Log;

import com.google.android.gms.internal.ads.zzfxe;

/**
 * Logger of the ads code.
 */
public final class WebViewLogger {
    public static final zzfxe logger = new zzfxe();

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
