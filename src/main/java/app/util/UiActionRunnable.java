package app.util;

import com.ixsara.flyermaker.postermaker.z_activity.BeforeEditActivity;

/**
 * Main-thread work after a background download: 20 reports a finished FileDownloadFragment
 * download, 21 counts a finished template font of BeforeEditActivity and shows the progress.
 */
public final class UiActionRunnable implements Runnable {
    public final Object target;
    public final int action;

    public UiActionRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        // Any other action code does nothing.
        if (action == 20) {
            ((FileDownloadFragment) target).onDownloaded();
        } else if (action == 21) {
            BeforeEditActivity activity = (BeforeEditActivity) target;
            // Every run uses the template's font count as the total.
            int total = activity.templateLayout.getFontList().size();
            activity.fontLoader.onDownloadEnded(total);
            // loadedCount is capped, so the progress never reads more than the total, e.g. 5 of 4.
            activity.showProgress(Math.min(activity.loadedCount, total), total);
        }
    }
}
