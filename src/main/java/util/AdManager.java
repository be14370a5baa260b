package util;

/**
 * The app's interstitial ads, as the search screen names them.
 */
public final class AdManager {
    /**
     * Forwards to the single app.util.AdManager instance and keeps no state here.
     */
    public static app.util.AdManager getInstance() {
        return app.util.AdManager.getInstance();
    }
}
