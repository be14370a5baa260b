// Stand-in for Google Mobile Ads' zzbue: carries the native ad listener to the ad loader; no ad loads, so it is never called.
package com.google.android.gms.internal.ads;

import app.util.NativeAdLoadedListener;

public final class zzbue {
    public final NativeAdLoadedListener listener;

    public zzbue(NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
