package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Nudge arrows of the text (0 to 3) and image (4 to 7) panels: up, down, left, right. The item
 * keeps moving while the arrow is held; letting go saves an undo step.
 */
public final class TouchActionListener implements View.OnTouchListener {
    public static final String[] DIRECTIONS = {"UP", "DOWN", "LEFT", "RIGHT"};

    public final int action;
    public final MainActivity activity;
    public final Child child;

    public TouchActionListener(int action, MainActivity activity, Child child) {
        this.action = action;
        this.activity = activity;
        this.child = child;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // action % 4 maps both panels onto one set of directions, e.g. 1 and 5 both give DOWN.
        String direction = DIRECTIONS[action % 4];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event is needed to receive the up or cancel that stops the
                // movement.
                activity.setNudging(direction, true);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel stops movement too, so nudging never stays on after the gesture is taken
            // away.
            case MotionEvent.ACTION_CANCEL:
                activity.setNudging(direction, false);
                // One undo step per press, however long it was held.
                activity.saveHistorySnapshot(activity.selectedLayout, child);
                return true;
            default:
                return true;
        }
    }
}
