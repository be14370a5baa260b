package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent cover over the poster's items; while visible it takes every touch so the items below
 * cannot be moved.
 */
public class BlankOverlay extends View {

    public BlankOverlay(Context context) {
        super(context);
    }

    /**
     * No click is ever performed, so performClick is not needed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN as well keeps every later event of the gesture away from the views
        // beneath.
        return true;
    }
}
