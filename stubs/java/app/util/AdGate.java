// Stand-in for the Google Mobile Ads interstitial manager, under the name the image screens use.
package app.util;

/**
 * Another name the image screens use for AdManager.
 */
public final class AdGate {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
