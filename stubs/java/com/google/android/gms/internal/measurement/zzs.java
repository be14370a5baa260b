// Stand-in for Play services measurement's zzs: the level of a log message.
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG,
    ERROR,
    WARN,
    VERBOSE,
    INFO
}
