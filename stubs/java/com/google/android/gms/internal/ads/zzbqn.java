// Stand-in for Google Mobile Ads' zzbqn: turns a binder into the adapter creator it holds in this process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbqn {
    public static zzbqo zzf(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(zzbqo.class.getName());
        return local instanceof zzbqo ? (zzbqo) local : null;
    }
}
