// Stand-in for Google Mobile Ads' zzaqu: a listener for zzaqz values.
package com.google.android.gms.internal.ads;

public interface zzaqu {
    void zza(zzaqz value);
}
