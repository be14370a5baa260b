// Stand-in for Google Mobile Ads' zzbmd: the H5 ads manager creator interface of the ads module.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbmd extends IInterface {
    zzbma zze(IObjectWrapper context, zzbqo adapterCreator, int version, zzblx listener) throws RemoteException;
}
