package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builder of an AdLoadRequest.
 */
public final class AdRequestOptions extends AdRequest.Builder {
}
