// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package app.util;

/**
 * Told when a native ad has loaded.
 */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(LoadedNativeAd nativeAd);
}
