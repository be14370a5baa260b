// Stand-in for Play services' ICertData binder interface.
package app.util;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for a signing certificate: its bytes and their size.
 */
public interface CertData extends IInterface {
    Certificate getCertificate() throws RemoteException;

    int getSize() throws RemoteException;
}
