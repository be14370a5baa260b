// Stand-in for Google Mobile Ads' IAdLoaderBuilder binder interface.
package app.util;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbue;

/**
 * Binder interface of the ad loader builder: zzk sets the native ad listener, zzl the ad
 * listener, and zze builds the loader.
 */
public interface IAdLoaderBuilder extends IInterface {
    void zzk(zzbue nativeAdListener) throws RemoteException;

    void zzl(CallbackWrapper adListener) throws RemoteException;

    IAdLoader zze() throws RemoteException;
}
