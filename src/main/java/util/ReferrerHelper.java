package util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixsara.flyermaker.postermaker.service.MyManager;

/**
 * Finds where the app was installed from (the installing store's package, "" when unknown)
 * and hands it to the listener on the main thread.
 */
public final class ReferrerHelper {
    public final Activity activity;
    public String referrer = "";

    public ReferrerHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Runnable listener) {
        PackageManager pm = activity.getPackageManager();
        String name = activity.getPackageName();
        try {
            // getInstallerPackageName is deprecated from Android 11 (R), and getInstallSourceInfo
            // replaces it there.
            String source = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? pm.getInstallSourceInfo(name).getInstallingPackageName()
                    : pm.getInstallerPackageName(name);
            // A null installer becomes "", so referrer is never null.
            referrer = source == null ? "" : source;
        } catch (PackageManager.NameNotFoundException e) {
            referrer = "";
        }
        // The listener is posted only after referrer is set, even when the lookup failed.
        MyManager.mainExecutor.execute(listener);
    }
}
