package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builder of a ManagerAdRequest.
 */
public final class ManagerAdRequestBuilder extends AdRequest.Builder {
}
