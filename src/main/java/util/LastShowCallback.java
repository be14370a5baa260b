/*
 * When run, stores the current wall-clock time in milliseconds under the shared-preferences key
 * "setLastShowed", through MyManager's shared editor.
 */
package util;

import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

/**
 * Kind 11: records when the daily offer was last shown (pref "setLastShowed").
 */
public final class LastShowCallback implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public LastShowCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // apply() writes to disk in the background and returns at once.
        MyManager.editor.putLong("setLastShowed", System.currentTimeMillis()).apply();
    }
}
