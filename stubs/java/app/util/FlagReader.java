// Stand-in for Google Mobile Ads' flag reader: every flag reads as its default.
package app.util;

import com.google.android.gms.internal.ads.zzbdq;

/**
 * Reads ads flags. No ads server sends values here, so each flag reads as its default.
 */
public final class FlagReader {
    public Object zza(zzbdq flag) {
        return flag.zze();
    }
}
