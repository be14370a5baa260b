// Stand-in for Firebase Auth's zzach: checks whether a failure asks for a reCAPTCHA token and may be retried with one.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzach {
    public static boolean zzb(Exception exception) {
        return exception != null && String.valueOf(exception.getMessage()).contains("MISSING_RECAPTCHA_TOKEN");
    }
}
