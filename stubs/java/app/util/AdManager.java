// Stand-in for the Google Mobile Ads interstitial manager: no interstitial loads, so every show call goes on at once.
package app.util;

import android.app.Activity;

/**
 * The app's interstitial ads. No ads service is reachable, so no interstitial is ever loaded:
 * the show calls return true, which tells the caller to go on at once, and the callback meant
 * for after a shown ad is not kept.
 */
public final class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public final boolean showInterstitial(Activity activity, Object onAdClosed) {
        return true;
    }

    public final boolean showAd(Activity activity, Object onAdClosed) {
        return showInterstitial(activity, onAdClosed);
    }

    public final boolean tryShow(Activity activity, Object onAdClosed) {
        return showInterstitial(activity, onAdClosed);
    }

    /**
     * Loads the interstitial for a screen status ("F" or another); there is nothing to load.
     */
    public final void showInterstitial(String status) {
        CommonUtilsKt.logDebug("Interstitial Ads Status: " + status);
    }

    public final void trackEvent(String status) {
        showInterstitial(status);
    }
}
