/*
 * Static wrappers that forward straight to android.view.Gravity. Each one places an object of a
 * given size inside a container rect, according to the gravity and layout direction, and writes
 * the result into the caller's rect.
 */
package app.util;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityHelper {
    public static void applyGravity(
            int gravity,
            int w,
            int h,
            Rect container,
            int xAdj,
            int yAdj,
            Rect outRect,
            int layoutDirection
    ) {
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }

    public static void applyDisplayGravity(
            int gravity,
            Rect display,
            Rect inoutObj,
            int layoutDirection
    ) {
        // Unlike the other two methods, this one changes inoutObj in place, adjusting it against
        // the display rect.
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }

    public static void applyGravityWithin(
            int gravity,
            int w,
            int h,
            Rect container,
            Rect outRect,
            int layoutDirection
    ) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }
}
