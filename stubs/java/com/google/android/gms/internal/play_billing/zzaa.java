// Stand-in for Play Billing's zzaa: argument checks; zzc rejects null with the given message.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
