package app.util;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Passes a layer row's drag start on to the editor, which owns the drag helper.
 */
public final class DragStartBridge implements DragStartListener {
    public final MainActivity activity;
    public final int mode;

    public DragStartBridge(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void startDragging(LayerViewHolder viewHolder) {
        // The holder is passed on unchanged; the editor decides how the drag goes.
        activity.startDragging(viewHolder);
    }
}
