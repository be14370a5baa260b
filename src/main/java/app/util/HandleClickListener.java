package app.util;

import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * The flip handle (mode 1): mirrors the item's content horizontally and saves an undo step.
 */
public final class HandleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final FrameLayout border;
    public final Child child;
    public final FrameLayout layout;
    /**
     * mode is stored only; onClick does not read it.
     */
    public final int mode;

    public HandleClickListener(MainActivity activity, FrameLayout border, Child child, FrameLayout layout, int mode) {
        this.activity = activity;
        this.border = border;
        this.child = child;
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // A border with no content has nothing to flip, and no undo step is saved.
        if (border.getChildCount() == 0) {
            return;
        }
        View content = border.getChildAt(0);
        // Negating scaleX toggles the flip on each click (1 to -1 and back) and keeps any scale
        // size.
        float scaleX = -content.getScaleX();
        content.setScaleX(scaleX);
        // The flip is kept in the Child model as well as on the view before the undo step is
        // saved.
        child.setScaleX(scaleX);
        activity.saveHistorySnapshot(layout, child);
    }
}
