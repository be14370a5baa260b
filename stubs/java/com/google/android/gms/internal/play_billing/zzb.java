// Stand-in for Play Billing's zzb: logging and reading the response code and debug message of a billing service reply.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    // 6 is BillingResponseCode.ERROR: a missing reply or a code of the wrong type is an error.
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "No reply bundle from the billing service.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzk(tag, "Response code of the wrong type: " + code.getClass().getName());
        return 6;
    }

    public static String zzg(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
