package app.util;

/**
 * Told when a native ad has loaded.
 */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(LoadedNativeAd nativeAd);
}
