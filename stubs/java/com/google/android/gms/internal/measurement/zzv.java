// Stand-in for Play services measurement's zzv, its log bridge: a message at a level with its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean withCause, boolean withStack);
}
