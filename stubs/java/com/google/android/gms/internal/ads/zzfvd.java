// Stand-in for Google Mobile Ads' zzfvd: a listener for overlay events.
package com.google.android.gms.internal.ads;

public interface zzfvd {
    void zza(zzfvc event);
}
