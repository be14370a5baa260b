// Stand-in for Play services measurement's flag for persisted bundle arrays: on, its default.
package com.google.android.gms.internal.measurement;

public final class zzpg {
    public static boolean zza() {
        return true;
    }
}
