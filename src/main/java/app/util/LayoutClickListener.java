/*
 * Deletes one item from the poster when its handle is clicked. It updates the editor's view list,
 * the screen and the saved layout together, then records an undo step and refreshes the layer
 * panel.
 */
package app.util;

import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * The delete handle (mode 2): removes the item from the poster and saves an undo step.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final FrameLayout layout;
    public final Child child;
    public final int mode;

    public LayoutClickListener(MainActivity activity, FrameLayout layout, Child child, int mode) {
        this.activity = activity;
        this.layout = layout;
        this.child = child;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.cancelSelection();
        activity.childViews.remove(layout);
        ViewUtils.removeFromParent(layout);
        activity.posterLayout.getChildren().remove(child);
        // The snapshot is taken after the model child is gone, so the undo step holds the layout
        // without it.
        activity.saveHistorySnapshot(null, null);
        // The layer panel may not exist yet, hence the null check.
        if (activity.childAdapter != null) {
            activity.childAdapter.refresh();
        }
    }
}
