// Stand-in for Google Mobile Ads' AdRequest of a rewarded ad.
package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Ad request of a rewarded ad.
 */
public final class AdLoadRequest extends AdRequest {
    public AdLoadRequest(AdRequestOptions options) {
        super(options);
    }
}
