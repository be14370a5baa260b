package util;

/**
 * The size preview's name for the interstitial preload: logEvent("F") loads the ad of the next
 * screen.
 */
public final class EventTracker {
    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public final void logEvent(String status) {
        // Passes the status unchanged to trackEvent and keeps nothing here.
        app.util.AdManager.getInstance().trackEvent(status);
    }
}
