package app.util;

/**
 * Another name the editor uses for AdManager.
 */
public final class RemoteAdManager {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
