// Stand-in for Google Mobile Ads' zzcjc: the provider of the ads settings.
package com.google.android.gms.internal.ads;

public abstract class zzcjc implements zzhjm {
}
