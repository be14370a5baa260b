package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Ad request of a BannerView.
 */
public final class ManagerAdRequest extends AdRequest {
    public ManagerAdRequest(ManagerAdRequestBuilder builder) {
        super(builder);
    }
}
