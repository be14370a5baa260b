package app.util;

/**
 * Receives the events of H5 ads.
 */
public interface H5AdsEventListener {
}
