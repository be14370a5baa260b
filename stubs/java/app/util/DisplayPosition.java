// Stand-in for OneSignal's in-app message position.
package app.util;

/**
 * OneSignal in-app message position.
 */
public enum DisplayPosition {
    TOP_BANNER,
    BOTTOM_BANNER,
    CENTER_MODAL,
    FULL_SCREEN
}
