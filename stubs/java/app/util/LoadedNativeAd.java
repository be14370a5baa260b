// Stand-in for Google Mobile Ads' NativeAd as the ad loader hands it over.
package app.util;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad as the ad loader hands it over.
 */
public abstract class LoadedNativeAd extends NativeAd {
}
