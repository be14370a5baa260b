/*
 * ZoomTouchListener drives this class: onZoom on each accepted move, onZoomEnd on release. onZoom
 * writes the new size into the frame's layout params and shifts x and y by half of the size
 * change, so the frame grows or shrinks about its centre.
 */
package app.util;

import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Resizes the selected item's frame about its centre for the zoom handle, and saves an undo step
 * when the handle is let go.
 */
public final class ZoomCallback {
    public final MainActivity activity;
    public final Child child;
    public final FrameLayout layout;
    public final int mode;

    public ZoomCallback(MainActivity activity, Child child, FrameLayout layout, int mode) {
        this.activity = activity;
        this.child = child;
        this.layout = layout;
        this.mode = mode;
    }

    public void onZoom(int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // A non-positive params width (match_parent or wrap_content) is not a pixel size, so the
        // laid-out width is used instead. The height is handled the same way.
        int oldWidth = params.width > 0 ? params.width : layout.getWidth();
        int oldHeight = params.height > 0 ? params.height : layout.getHeight();
        params.width = width;
        params.height = height;
        layout.setLayoutParams(params);
        // Example: a width going from 400 to 500 moves x by −50, so each side grows by 50 px.
        layout.setX(layout.getX() + (oldWidth - width) / 2.0f);
        layout.setY(layout.getY() + (oldHeight - height) / 2.0f);
    }

    public void onZoomEnd() {
        activity.saveHistorySnapshot(layout, child);
    }
}
