package app.util

import android.app.Activity
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixsara.flyermaker.postermaker.R
import com.ixsara.flyermaker.postermaker.databinding.RvDraftBinding

/**
 * Shows a loaded native ad in a draft row's ad container, in the ad_unified layout.
 */
fun showUnifiedNative(activity: Activity, nativeAd: NativeAd, draftView: RvDraftBinding) {
    // Inflated without a parent, so the root's layout params are not applied until it is added to
    // the container.
    val adView = activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    (adView.headlineView as TextView).text = nativeAd.headline
    // Called after the headline view is registered, so the ad attaches to a view that already has
    // its headline set.
    adView.setNativeAd(nativeAd)
    val container = draftView.ad
    // Cleared first so that a reused row never ends up holding two ads.
    container.removeAllViews()
    container.addView(adView)
}
