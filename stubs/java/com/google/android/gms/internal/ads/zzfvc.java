// Stand-in for Google Mobile Ads' zzfvc: an overlay event, its code (zza) and url (zzb).
package com.google.android.gms.internal.ads;

public interface zzfvc {
    int zza();

    String zzb();
}
