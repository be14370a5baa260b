// Stand-in for Google Mobile Ads' zzbmc: turns a binder into the H5 ads manager creator it holds in this process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbmc {
    public static zzbmd zzb(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(zzbmd.class.getName());
        return local instanceof zzbmd ? (zzbmd) local : null;
    }
}
