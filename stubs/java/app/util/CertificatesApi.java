// Stand-in for Play services' IGoogleCertificatesApi binder interface.
package app.util;

import android.os.IInterface;

/**
 * Binder interface of the Google certificates service.
 */
public interface CertificatesApi extends IInterface {
}
