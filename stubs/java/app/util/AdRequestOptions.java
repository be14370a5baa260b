// Stand-in for Google Mobile Ads' AdRequest.Builder of a rewarded ad.
package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builder of an AdLoadRequest.
 */
public final class AdRequestOptions extends AdRequest.Builder {
}
