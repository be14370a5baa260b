// Stand-in for Google Mobile Ads' AdLoader.Builder creation: without the ads module the local loader, which serves no ad, is used.
package app.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbqk;

/**
 * Makes the ad loader builder for one ad unit. The Play services ads module is not present, so
 * the remote way gives nothing and the local NoOpAdLoaderStub is used.
 */
public final class AdLoaderBuilderCreator extends AdCreatorCall {
    public final AdManager adManager;
    public final Context context;
    public final String adUnitId;
    public final zzbqk adapterCreator;

    public AdLoaderBuilderCreator(AdManager adManager, Context context, String adUnitId, zzbqk adapterCreator) {
        this.adManager = adManager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        return new NoOpAdLoaderStub();
    }

    @Override
    public final Object createRemote() {
        return null;
    }

    @Override
    public final Object createWithClient(AdClientApi client) {
        return client.createAdLoaderBuilder(new WrappedObject(this.context), this.adUnitId, this.adapterCreator, 241199000);
    }
}
