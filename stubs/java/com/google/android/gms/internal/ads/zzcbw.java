// Stand-in for Google Mobile Ads' zzcbw: the receiver a zzaqu listener forwards zzaqz values to.
package com.google.android.gms.internal.ads;

public interface zzcbw {
    void zzd(zzaqz value);
}
