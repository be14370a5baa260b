// Stand-in for Google Mobile Ads' zzciq: the provider of the ads Context.
package com.google.android.gms.internal.ads;

public abstract class zzciq implements zzhjm {
}
