// Stand-in for Google Mobile Ads' AdListener: told how an ad request ended; here it always fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
