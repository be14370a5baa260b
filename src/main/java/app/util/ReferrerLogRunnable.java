/*
 * When run, logs an "install_referrer" event carrying the helper's referrer, then records
 * "isReferrer" as true in the shared preferences. run reads only the helper and the preference
 * editor.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

import util.ReferrerHelper;

/**
 * Kind 1: the install referrer arrived; logs it once and stops further checks (pref
 * "isReferrer").
 */
public final class ReferrerLogRunnable implements Runnable {
    public final ReferrerHelper helper;
    public final HomeActivity activity;
    public final int kind;

    public ReferrerLogRunnable(ReferrerHelper helper, HomeActivity activity, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MyManager.logEvent("install_referrer", helper.referrer);
        // This flag marks the referrer as already handled.
        MyManager.editor.putBoolean("isReferrer", true).apply();
    }
}
