// Stand-in for Google Mobile Ads' ad loader without an ads service: every request ends in a no-fill failure.
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

/**
 * Ad loader without an ads service: every request ends in a no-fill failure, posted to the ad
 * listener of its builder on the main thread.
 */
public final class NoOpAdLoader implements IAdLoader {
    public final NoOpAdLoaderStub builder;

    public NoOpAdLoader(NoOpAdLoaderStub builder) {
        this.builder = builder;
    }

    @Override
    public void zzg(AdRequest request) {
        CallbackWrapper wrapper = this.builder.adListener;
        if (wrapper != null) {
            new Handler(Looper.getMainLooper()).post(() -> wrapper.listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
