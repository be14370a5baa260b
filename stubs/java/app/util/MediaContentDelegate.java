// Stand-in for Google Mobile Ads' media content binder interface.
package app.util;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface behind a native ad's media content; zzh gives its video controller.
 */
public interface MediaContentDelegate extends IInterface {
    VideoControllerData zzh() throws RemoteException;
}
