// Stand-in for Google Mobile Ads' zzazp: the Binder stub base; every incoming transaction goes to zzdF.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzazp extends com.google.android.gms.internal.common.zzb {
    protected zzazp(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return zzdF(code, data, reply, flags);
    }

    public abstract boolean zzdF(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
