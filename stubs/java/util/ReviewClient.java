// Stand-in for Play Core's in-app review client: it has a connection only when the Play Store app is installed.
package util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReviewClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final ReviewConnection connection;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        ReviewConnection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new ReviewConnection(logger);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store app: requests fail at once
        }
        this.connection = connection;
    }
}
