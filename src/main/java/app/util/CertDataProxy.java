/*
 * Binder proxy for the ICertData interface. Each method builds a request parcel with zza(), sends
 * it with zzB under its own transaction code, and reads the result from the reply.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

public final class CertDataProxy extends zza implements CertData {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final Certificate getCertificate() throws RemoteException {
        // The reply to transaction 1 is turned into a Certificate by FeatureFlags.fromParcel.
        return FeatureFlags.fromParcel(zzB(1, zza()));
    }

    @Override
    public final int getSize() throws RemoteException {
        // Transaction 2 replies with a single int, and the reply parcel is recycled once it has
        // been read.
        Parcel parcel = zzB(2, zza());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
