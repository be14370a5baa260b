// Stand-in for the Google Mobile Ads interstitial manager, under the name the screens use.
package app.util;

/**
 * Another name the screens use for AdManager.
 */
public final class AdsManager {
    public static AdManager instance() {
        return AdManager.getInstance();
    }

    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
