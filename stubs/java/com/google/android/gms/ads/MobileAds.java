// Stand-in for Google Mobile Ads' MobileAds: starting the ads SDK; no ads service is reachable here, so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
