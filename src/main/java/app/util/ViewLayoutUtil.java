/*
 * Returns the view's resolved layout direction, left-to-right or right-to-left.
 */
package app.util;

import android.view.View;

public final class ViewLayoutUtil {

    private ViewLayoutUtil() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
