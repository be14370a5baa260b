// Stand-in for Material's HeaderBehavior.
package app.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's header behaviour base: touch handling for a CoordinatorLayout child.
 */
public abstract class TouchBehavior {
    public TouchBehavior() {
    }

    public TouchBehavior(int flags) {
    }

    public abstract boolean interceptTouch(CoordinatorLayout parent, View child, MotionEvent event);

    public abstract boolean handleTouch(View child, MotionEvent event);
}
