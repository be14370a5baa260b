package app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a layer row starts dragging it, while enabled.
 */
public final class HelperGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LayerTouchHelper helper;
    public boolean enabled = true;

    public HelperGestureListener(LayerTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event keeps the rest of the gesture, including the long press,
        // reported to this listener.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        RecyclerView recyclerView = helper.recyclerView;
        // No new drag starts while disabled, when not attached to a list, or while a row is
        // already selected.
        if (!enabled || recyclerView == null || helper.selected != null) {
            return;
        }
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            // Only ListViewHolder rows can be dragged; other rows under the finger are ignored.
            if (holder instanceof ListViewHolder) {
                helper.select(holder, LayerTouchHelper.ACTION_STATE_DRAG);
            }
        }
    }
}
