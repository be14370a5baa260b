// Stand-in for Google Mobile Ads' zzblu: the Binder stub that carries an H5 ads event listener; no H5 ad ever sends an event.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import app.util.H5AdsEventListener;

public final class zzblu extends zzazp implements zzblx {
    public final H5AdsEventListener listener;

    public zzblu(H5AdsEventListener listener) {
        super(zzblx.class.getName());
        this.listener = listener;
    }

    @Override
    public boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
