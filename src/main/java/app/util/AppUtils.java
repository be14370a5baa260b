/*
 * Static view helpers: hide sets GONE so the view takes no space, show sets VISIBLE, and log
 * writes debug lines.
 */
package app.util;

import android.util.Log;
import android.view.View;

public final class AppUtils {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void log(String message) {
        Log.d("AppUtils", message);
    }
}
