package app;

import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;

import app.util.AppConfig;
import app.util.CommonUtilsKt;

/**
 * Preview screen buttons: 0 the watermark (opens the subscription screen; the preview is rebuilt
 * when the user comes back), 1 the toolbar back button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BeforeSaveActivity activity;
    public final int action;

    public ActionClickListener(BeforeSaveActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any action other than 0 goes back, so an unknown value leaves the screen as 1 does.
        if (action == 0) {
            // Set before the subscription screen opens, so the flag is already up when the user
            // comes back here.
            AppConfig.refreshPending = true;
            CommonUtilsKt.openSubscription(activity);
        } else {
            activity.onBackPressed();
        }
    }
}
