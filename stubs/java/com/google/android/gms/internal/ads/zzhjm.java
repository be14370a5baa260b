// Stand-in for Google Mobile Ads' zzhjm: a provider of one value.
package com.google.android.gms.internal.ads;

public interface zzhjm {
    Object zzb();
}
