package app.util;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Posted editor work: 0 loads the poster's background image once the canvas has its size, 1 resets
 * the option panels after the selection was cancelled.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public ActivityRunnable(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // The editor can lose its container or layout before this runs; nothing is loaded
            // then.
            if (MainActivity.posterContainer == null || activity.posterLayout == null) {
                return;
            }
            // Clamped to at least 1 because a container not yet laid out reports 0, and Glide
            // needs a positive override size; width 0 becomes 1.
            int width = Math.max(1, MainActivity.posterContainer.getWidth());
            int height = Math.max(1, MainActivity.posterContainer.getHeight());
            Glide.with(activity).load(activity.posterLayout.getBackground()).centerCrop().override(width, height)
                    .into(new BackgroundTarget(0, activity, null));
        } else {
            // The panels are hidden only if nothing has been selected again since the post.
            if (activity.selectedView == null) {
                activity.hideOptionPanels();
                activity.hideEditPanels();
            }
        }
    }
}
