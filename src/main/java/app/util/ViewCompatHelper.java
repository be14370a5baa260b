/*
 * Static helpers that forward each call straight to the matching View method. They cover relative
 * padding, layout direction, accessibility label targets, layer paint, generated view ids and the
 * attached display.
 */
package app.util;

import android.graphics.Paint;
import android.view.Display;
import android.view.View;

public abstract class ViewCompatHelper {

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static void setLayerPaint(View view, Paint paint) {
        view.setLayerPaint(paint);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    /**
     * Returns an id unique in this process that won't clash with ids generated from resources.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static boolean isPaddingRelative(View view) {
        return view.isPaddingRelative();
    }

    public static void setLabelFor(View view, int labeledId) {
        view.setLabelFor(labeledId);
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    public static int getLabelFor(View view) {
        return view.getLabelFor();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    /**
     * Returns null while the view is not attached to a window.
     */
    public static Display getDisplay(View view) {
        return view.getDisplay();
    }
}
