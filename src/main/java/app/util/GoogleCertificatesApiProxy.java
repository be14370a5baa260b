/*
 * Binder proxy for CertificatesApi that hands the remote IBinder and the IGoogleCertificatesApi
 * descriptor to its superclass.
 */
package app.util;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class GoogleCertificatesApiProxy extends zza implements CertificatesApi {
    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
