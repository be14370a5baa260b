// Stand-in for the Google Mobile Ads interstitial preload, under the name the home tab uses.
package app.util;

/**
 * The interstitial preload, as the home tab names it.
 */
public final class FeatureManager {
    private static final FeatureManager instance = new FeatureManager();

    public static FeatureManager getInstance() {
        return instance;
    }

    /**
     * Loads the interstitial for a screen status ("F" or another).
     */
    public void activate(String status) {
        AdManager.getInstance().showInterstitial(status);
    }
}
