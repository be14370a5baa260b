/*
 * Reorders layer rows by drag. select starts a drag on a row and hands it to LayerDragCallback to
 * lift it. It ends the previous drag by having the callback restore that row, saving an undo step
 * if rows moved, and by running a ReturnAnimation. The selected holder is the shared state, and a
 * selected row whose view detaches ends the drag.
 */
package app.util;

import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Drag-to-reorder for the layer list. MainActivity attaches it to the list (as decoration,
 * item-touch listener and child-attach listener) and starts drags from the row handles.
 */
public final class LayerTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_DRAG = 2;

    public final LayerDragCallback callback;
    public final HelperTouchListener touchListener = new HelperTouchListener(this);
    public final ArrayList<ReturnAnimation> recoverAnimations = new ArrayList<>();
    public RecyclerView recyclerView;
    public View overdrawChild;
    public int overdrawChildPosition = -1;
    public VelocityTracker velocityTracker;
    public HelperGestureListener gestureListener;
    public GestureDetectorWrapper gestureDetector;
    public ListViewHolder selected;
    public float initialY;
    public float dx;
    public float dy;

    public LayerTouchHelper(LayerDragCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts dragging the holder (ACTION_STATE_DRAG) or, with null, ends the current drag.
     */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        // A different previous row is released first. Reselecting the same holder skips this and
        // only calls onSelected again, which resets the moved flag.
        ListViewHolder previous = selected;
        if (previous != null && previous != holder) {
            selected = null;
            callback.clearView(previous);
            new ReturnAnimation(this, previous).start();
        }
        if (holder instanceof ListViewHolder && actionState == ACTION_STATE_DRAG) {
            selected = (ListViewHolder) holder;
            callback.onSelected(selected);
            // Keeps the list's parent from taking over the touch stream mid-drag; this step is
            // skipped while the helper has no list.
            if (recyclerView != null) {
                ViewParent parent = recyclerView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else {
            // Any other holder type or action state lands here, so select(null, ACTION_STATE_IDLE)
            // just clears the drag and frees the velocity tracker.
            selected = null;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (selected != null && selected.itemView == view) {
            select(null, ACTION_STATE_IDLE);
        }
    }
}
