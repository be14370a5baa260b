// Stand-in for Play services measurement's zzpg: the persisted-bundle-arrays flag, on (its default).
package com.google.android.gms.internal.measurement;

public final class zzpg {
    public static boolean zza() {
        return true;
    }
}
