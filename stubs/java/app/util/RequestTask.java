// Stand-in for Google Mobile Ads' background ad request sender.
package app.util;

import android.os.RemoteException;

/**
 * Sends one ad request off the main thread.
 */
public final class RequestTask implements Runnable {
    public final AdHolder adLoader;
    public final AdRequest request;
    public final int kind;

    public RequestTask(AdHolder adLoader, AdRequest request, int kind) {
        this.adLoader = adLoader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.adLoader.adService.zzg(AdRequestFactory.create(this.adLoader.context, this.request));
        } catch (RemoteException e) {
            WebViewLogger.info("Failed to load ad: " + e.getMessage());
        }
    }
}
