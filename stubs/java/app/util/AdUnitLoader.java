// Stand-in for Google Mobile Ads' rewarded ad loading: every load ends in a no-fill failure.
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

/**
 * Loads rewarded ads. No ads service is reachable, so every load ends in a no-fill failure,
 * posted to the listener on the main thread.
 */
public final class AdUnitLoader {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
