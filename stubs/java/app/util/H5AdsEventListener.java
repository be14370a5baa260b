// Stand-in for Google Mobile Ads' H5 ads event listener.
package app.util;

/**
 * Receives the events of H5 ads.
 */
public interface H5AdsEventListener {
}
