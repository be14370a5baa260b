// Stand-in for Google Mobile Ads' zzgea: a future callback, zza on failure and zzb on success.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable failure);

    void zzb(Object result);
}
