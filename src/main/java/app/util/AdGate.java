package app.util;

/**
 * Another name the image screens use for AdManager.
 */
public final class AdGate {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
