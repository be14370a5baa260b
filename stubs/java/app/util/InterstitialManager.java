// Stand-in for the Google Mobile Ads interstitial manager, under the name the menus use.
package app.util;

/**
 * Another name the menus use for AdManager.
 */
public final class InterstitialManager {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
