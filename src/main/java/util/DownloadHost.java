package util;

import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

import app.util.CommonUtilsKt;
import app.util.PremiumState;

/**
 * Kind 7: the daily PRO offer of a user who gets ads. Opens the subscription screen and tells
 * the callback it was shown.
 */
public final class DownloadHost {
    public final HomeActivity activity;
    public final Runnable onShown;
    public final int kind;

    /**
     * The constructor does all the work, so creating one opens the offer at once.
     */
    public DownloadHost(HomeActivity activity, Runnable onShown, int kind) {
        this.activity = activity;
        this.onShown = onShown;
        this.kind = kind;
        // Premium users see nothing, and onShown is not run for them.
        if (!PremiumState.isPremium) {
            CommonUtilsKt.openSubscription(activity);
            onShown.run();
        }
    }
}
