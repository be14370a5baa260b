// Stand-in for Google Mobile Ads' zzbfr: a group of ads flags; zzc is the background-loading switch, off.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public static final zzbdq zzc = new zzbdq(Boolean.FALSE);
}
