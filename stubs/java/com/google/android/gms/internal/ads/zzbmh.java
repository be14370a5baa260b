// Stand-in for Google Mobile Ads' zzbmh: the local H5 ads manager; it shows no ad.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbmh implements zzbma {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
