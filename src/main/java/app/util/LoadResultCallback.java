package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Told once whether the rewarded ad offered by host could be loaded: the progress dialog closes,
 * and without an ad the user is told so.
 */
public final class LoadResultCallback {
    public final ProgressDialog progressDialog;
    public final AuthRepositoryImpl host;

    public LoadResultCallback(ProgressDialog progressDialog, AuthRepositoryImpl host) {
        this.progressDialog = progressDialog;
        this.host = host;
    }

    public final void onLoadResult(Boolean loaded) {
        // Checked so that a dialog that is already closed is not dismissed again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The toast is tied to host's activity rather than the dialog, so it still shows after the
        // dialog closes.
        if (!loaded) {
            Toast.makeText((Activity) host.activity, "No ad available right now, please try again later", Toast.LENGTH_LONG).show();
        }
    }
}
