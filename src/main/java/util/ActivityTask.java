package util;

import com.google.android.gms.ads.MobileAds;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

import app.util.PremiumState;

/**
 * HomeActivity's jobs: 0 starts the ads SDK off the main thread (not for premium users),
 * 1 ends the "press back again" window.
 */
public final class ActivityTask implements Runnable {
    public final HomeActivity activity;
    public final int mode;

    public ActivityTask(HomeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Premium users never start the ads SDK.
                if (!PremiumState.isPremium) {
                    MobileAds.initialize(activity);
                }
                break;
            case 1:
                // The next back press starts the "press again" window anew. Modes other than 0 and
                // 1 do nothing.
                activity.exitPressedOnce = false;
                break;
        }
    }
}
