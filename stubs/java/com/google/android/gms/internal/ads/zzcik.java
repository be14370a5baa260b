// Stand-in for Google Mobile Ads' zzcik: the ads component root; it builds zzffg builders.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcik {
    public static zzcik zzb(Context context, zzbqo adapterCreator, int version) {
        return new zzcik();
    }

    public zzffg zzw() {
        return new zzffg();
    }
}
