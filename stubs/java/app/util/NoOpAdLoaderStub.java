// Stand-in for Google Mobile Ads' local ad loader builder, used when the ads module is not there.
package app.util;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbue;

/**
 * The local ad loader builder used when the ads module of Play services is not there: it keeps
 * the listeners and builds a NoOpAdLoader, which serves no ad.
 */
public final class NoOpAdLoaderStub implements IAdLoaderBuilder {
    public zzbue nativeAdListener;
    public CallbackWrapper adListener;

    @Override
    public void zzk(zzbue nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    @Override
    public void zzl(CallbackWrapper adListener) {
        this.adListener = adListener;
    }

    @Override
    public IAdLoader zze() {
        return new NoOpAdLoader(this);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
