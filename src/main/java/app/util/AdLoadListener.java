package app.util;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback of the rewarded ad: a failed load reports FALSE (no reward) to the result
 * callback.
 */
public final class AdLoadListener {
    public final AdManager manager;
    public final LoadResultCallback callback;
    public final Activity activity;

    public AdLoadListener(AdManager manager, LoadResultCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    public final void onAdFailedToLoad(LoadAdError error) {
        CommonUtilsKt.logDebug("Rewarded ad failed: " + error.getMessage());
        // The error is only logged; the callback gets FALSE and no detail of why.
        this.callback.onLoadResult(Boolean.FALSE);
    }
}
