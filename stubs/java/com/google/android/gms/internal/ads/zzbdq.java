// Stand-in for Google Mobile Ads' zzbdq: one remote ads flag; with no ads server every flag keeps its default.
package com.google.android.gms.internal.ads;

public final class zzbdq {
    private final Object defaultValue;

    public zzbdq(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object zze() {
        return this.defaultValue;
    }
}
