// Stand-in for Google Mobile Ads' zzffk: the offline utilities a zzffg component builds; they hold no binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzffk implements IInterface {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
