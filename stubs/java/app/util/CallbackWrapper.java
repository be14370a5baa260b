// Stand-in for Google Mobile Ads' AdListener wrapper handed to the ad loader.
package app.util;

import com.google.android.gms.ads.AdListener;

/**
 * Carries an AdListener to the ad loader.
 */
public final class CallbackWrapper {
    public final AdListener listener;

    public CallbackWrapper(AdListener listener) {
        this.listener = listener;
    }
}
