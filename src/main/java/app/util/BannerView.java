package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner ad view. No ads service is reachable, so a load shows nothing and ends in a no-fill
 * failure, posted to the main thread so that a listener set right after loadAd still gets it.
 */
public final class BannerView extends FrameLayout {
    public AdSize[] adSizes;
    public String adUnitId;
    public AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public final void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void loadAd(ManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
