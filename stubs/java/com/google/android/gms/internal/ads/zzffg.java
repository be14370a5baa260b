// Stand-in for Google Mobile Ads' zzffg: builder of the offline utilities component.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzffg {
    public Context context;

    public zzffg zzb(Context context) {
        this.context = context;
        return this;
    }

    public zzffg zzc() {
        return this;
    }

    public zzffk zzb() {
        return new zzffk();
    }
}
