// Stand-in for Google Mobile Ads' request preparation: the request goes as built.
package app.util;

import android.content.Context;

/**
 * Prepares an ad request for sending; nothing is added from the context here, so the request
 * goes as built.
 */
public final class AdRequestFactory {
    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
