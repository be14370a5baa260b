/*
 * Static forwarders to CommonUtilsKt, so Java editor code can call the helpers by these names.
 * Only hide, show and removeFromParent check for null; the other methods pass their argument
 * straight through.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The editor's names for the shared view helpers in CommonUtilsKt; a null view is ignored.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Only forwards to showErrorDialog; whether the activity then finishes depends on that helper.
     */
    public static void finishWithoutSession(Activity activity) {
        CommonUtilsKt.showErrorDialog(activity);
    }

    public static void logError(Exception e) {
        CommonUtilsKt.recordException(e);
    }

    public static void log(String message) {
        CommonUtilsKt.logDebug(message);
    }

    public static void hide(View view) {
        if (view != null) CommonUtilsKt.hide(view);
    }

    public static void show(View view) {
        if (view != null) CommonUtilsKt.show(view);
    }

    public static void removeFromParent(View view) {
        if (view != null) CommonUtilsKt.removeFromParent(view);
    }

    public static Bitmap captureBitmap(View view) {
        return CommonUtilsKt.captureViewBitmap(view);
    }

    public static int parseColor(String color) {
        return CommonUtilsKt.parseColorOrBlack(color);
    }

    public static GradientDrawable.Orientation toOrientation(int code) {
        return CommonUtilsKt.orientationValue(code);
    }
}
