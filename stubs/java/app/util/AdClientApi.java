// Stand-in for Google Mobile Ads' IClientApi binder interface.
package app.util;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbhi;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbma;
import com.google.android.gms.internal.ads.zzbqo;
import com.google.android.gms.internal.ads.zzbui;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcap;
import com.google.android.gms.internal.ads.zzbyj;

/**
 * Binder interface of the ads client: one factory method per ad format or ads service.
 */
public interface AdClientApi extends IInterface {
    AdManagerProxy createBannerAdManager(WrappedObject context, AdConfigParcel config, String adUnitId, zzbqo adapterCreator, int version);

    AdManagerProxy createInterstitialAdManager(WrappedObject context, AdConfigParcel config, String adUnitId, zzbqo adapterCreator, int version);

    AdLoaderProxy createAdLoaderBuilder(WrappedObject context, String adUnitId, zzbqo adapterCreator, int version);

    zzbhi createNativeAdViewDelegate(WrappedObject frame, WrappedObject context);

    zzbup createAdOverlay(WrappedObject activity);

    AdServiceCallback getMobileAdsSettingsManager(WrappedObject context, int version);

    AdManagerProxy createSearchAdManager(WrappedObject context, AdConfigParcel config, String adUnitId, int version);

    zzbyj createRewardedAd(WrappedObject context, String adUnitId, zzbqo adapterCreator, int version);

    AdManagerProxy createAppOpenAdManager(WrappedObject context, AdConfigParcel config, String adUnitId, zzbqo adapterCreator, int version);

    zzcap createSignalGenerator(WrappedObject context, zzbqo adapterCreator, int version);

    zzbui createOfflineUtils(WrappedObject context, zzbqo adapterCreator, int version);

    zzbma createH5AdsManager(WrappedObject context, zzbqo adapterCreator, int version, zzblx listener);

    AdServiceListener createAdEventListener(WrappedObject context, zzbqo adapterCreator, int version);
}
