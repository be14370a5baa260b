package app.util;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity-result launcher that starts screens by intent.
 */
public final class ActivityLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    /**
     * launch only forwards the intent; the result comes back through the callback this launcher
     * was registered with.
     */
    public ActivityLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.launch(intent);
    }
}
