package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function0;

/**
 * Background work started with an executor; kind picks it. 23: FontDownloadDialog's download of
 * its font (owner the dialog, target the file), showing the progress in the dialog, then closing
 * it and running the dialog's callback once the file is complete. 16: the SDK's count and list
 * hand-off from PosterNavigator (kind 0), which holds nothing for the app to do.
 */
public final class LoadPostersTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LoadPostersTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        // Every other kind returns at once without doing anything.
        if (kind != 23) {
            return;
        }
        FontDownloadDialog host = (FontDownloadDialog) owner;
        File file = (File) target;
        Activity activity = (Activity) host.context;
        ActivityFullScreenBinding binding = (ActivityFullScreenBinding) host.viewBinding;
        boolean complete = false;
        try {
            URLConnection connection = new URL((String) host.path).openConnection();
            // This is -1 when the server sends no length. In that case progress is never shown,
            // but the download still runs.
            int total = connection.getContentLength();
            // try-with-resources closes both streams before complete is set, so success is
            // reported only for a closed file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Computed in long so done * 100 cannot overflow on large files. For
                        // example, 4096 of 8192 bytes gives 50.
                        int percent = (int) (done * 100 / total);
                        // Views may only be changed on the main thread, so each chunk posts its
                        // own update.
                        activity.runOnUiThread(() -> {
                            ((ProgressBar) binding.progID).setProgress(percent);
                            ((TextView) binding.progresID).setText(percent + "%");
                        });
                    }
                }
            }
            complete = true;
        } catch (Exception e) {
            // A partial file is deleted, so only a finished download stays on disk.
            file.delete();
            CommonUtilsKt.recordException(e);
        }
        // Copied into a final local because the lambda cannot capture complete, which is
        // reassigned.
        boolean downloaded = complete;
        activity.runOnUiThread(() -> {
            // The dialog may already be closed, so it is dismissed only while it is showing.
            if (((Dialog) host.dialog).isShowing()) {
                ((Dialog) host.dialog).dismiss();
            }
            if (downloaded) {
                ((Function0) host.callback).invoke();
            } else {
                CommonUtilsKt.showToast(activity, "Font download failed");
            }
        });
    }
}
