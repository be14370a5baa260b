// Stand-in for Google Mobile Ads' zzbqk: the local adapter creator; no mediation adapters exist, so it answers no transaction.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzbqk extends zzazp implements zzbqo {
    public zzbqk() {
        super(zzbqo.class.getName());
    }

    @Override
    public boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
