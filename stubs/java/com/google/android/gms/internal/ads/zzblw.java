// Stand-in for Google Mobile Ads' zzblw: turns a binder into the H5 ads event listener it holds in this process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzblw {
    public static zzblx zzc(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(zzblx.class.getName());
        return local instanceof zzblx ? (zzblx) local : null;
    }
}
