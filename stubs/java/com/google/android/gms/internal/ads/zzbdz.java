// Stand-in for Google Mobile Ads' zzbdz: the flags the copied ads code reads, with their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final zzbdq zzdK = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzjC = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzjD = new zzbdq(0);
    public static final zzbdq zzkF = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzkP = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzlg = new zzbdq(Boolean.FALSE);

    // Flags are fixed defaults here, so there is nothing to load for the context.
    public static void zza(Context context) {
    }
}
