// Stand-in for Google Mobile Ads' IAdLoader binder interface.
package app.util;

import android.os.RemoteException;

/**
 * Binder interface of an ad loader; zzg sends one ad request.
 */
public interface IAdLoader {
    void zzg(AdRequest request) throws RemoteException;
}
