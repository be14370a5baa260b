/*
 * Banner listener for one screen's container: when an ad loads it shows the container, and when
 * loading fails it logs the screen status and hides the container so no empty space is left.
 */
package app.util;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner events for one screen's banner container: shown once an ad loads, hidden when none does.
 */
public final class BannerAdListener extends AdListener {
    /**
     * Used only in the failure log, to say which screen's banner failed.
     */
    public final String screenStatus;
    public final Context context;
    public final ViewGroup container;
    public final int kind;

    public BannerAdListener(String screenStatus, Context context, ViewGroup container, int kind) {
        this.screenStatus = screenStatus;
        this.context = context;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        CommonUtilsKt.show(container);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        CommonUtilsKt.logDebug("Banner Ads Failed: " + screenStatus);
        CommonUtilsKt.hide(container);
    }
}
