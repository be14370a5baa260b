package app.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of one native ad slot in PosterAdapter. A failed "F" request (ad unit N1) is tried
 * once more with the other ad unit; when that fails too, the ad slot is hidden.
 */
public final class StatusTask extends AdListener {
    public final String status;
    public final PosterAdapter adapter;
    public final PosterViewBinding binding;
    public final int kind;

    public StatusTask(String status, PosterAdapter adapter, PosterViewBinding binding, int kind) {
        this.status = status;
        this.adapter = adapter;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        CommonUtilsKt.logDebug("Native ad failed (" + this.status + "): " + error.getMessage());
        // Only an "F" request retries, and it retries as "S", so a failure leads to at most one
        // retry.
        if (NullChecks.isEqual(this.status, "F")) {
            this.adapter.loadNativeAd(this.binding, "S");
        } else {
            // After the second failure the ad slot is hidden rather than left empty.
            CommonUtilsKt.hide(this.binding.ad);
        }
    }
}
