package util;

/**
 * The interstitial preload, as the poster list screen names it.
 */
public final class Analytics {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    /**
     * Loads the interstitial for a screen status ("F" or another).
     */
    public void logEvent(String status) {
        // Passes the status unchanged to showInterstitial and records nothing itself.
        app.util.AdManager.getInstance().showInterstitial(status);
    }
}
