package app.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches of the layer list: once a row is selected for dragging, the row follows the finger and
 * swaps places with the row the finger moves over.
 */
public final class HelperTouchListener implements RecyclerView.OnItemTouchListener {
    public final LayerTouchHelper helper;

    public HelperTouchListener(LayerTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (helper.gestureDetector != null) {
            helper.gestureDetector.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            helper.initialY = e.getY();
            helper.dx = 0.0f;
            helper.dy = 0.0f;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && helper.selected != null) {
            helper.select(null, LayerTouchHelper.ACTION_STATE_IDLE);
            return false;
        }
        return helper.selected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (helper.gestureDetector != null) {
            helper.gestureDetector.onTouchEvent(e);
        }
        ListViewHolder selected = helper.selected;
        if (selected == null) {
            return;
        }
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                helper.dy = e.getY() - helper.initialY;
                View target = rv.findChildViewUnder(e.getX(), e.getY());
                if (target != null && target != selected.itemView) {
                    int from = selected.getAdapterPosition();
                    int to = rv.getChildAdapterPosition(target);
                    if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
                        helper.callback.onMove(from, to);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.select(null, LayerTouchHelper.ACTION_STATE_IDLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && helper.selected != null) {
            helper.select(null, LayerTouchHelper.ACTION_STATE_IDLE);
        }
    }
}
