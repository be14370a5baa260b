// Stand-in for the Google Mobile Ads interstitial manager, under the name the editor uses.
package app.util;

/**
 * Another name the editor uses for AdManager.
 */
public final class RemoteAdManager {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
