package app.util;

import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Applies the rotate handle's angle to the selected item; the guides show at multiples of 45
 * degrees, and an undo step is saved when the handle is let go.
 */
public final class RotateCallback {
    public final MainActivity activity;
    public final SelectionOverlay overlay;
    public final Child child;
    public final FrameLayout layout;

    public RotateCallback(MainActivity activity, SelectionOverlay overlay, Child child, FrameLayout layout) {
        this.activity = activity;
        this.overlay = overlay;
        this.child = child;
        this.layout = layout;
    }

    public void onRotate(float degrees) {
        layout.setRotation(degrees);
        // The angle is rounded to whole degrees, so the guides show within half a degree of each
        // multiple of 45. For example, 44.6 shows them and 44.4 hides them.
        overlay.setVisibility(Math.round(degrees) % 45 == 0 ? View.VISIBLE : View.GONE);
    }

    public void onRotateEnd() {
        overlay.setVisibility(View.GONE);
        // One undo step is saved per gesture, on release, not on each move.
        activity.saveHistorySnapshot(layout, child);
    }
}
