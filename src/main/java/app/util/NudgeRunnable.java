/*
 * Nudges the editor's selected view by 2 px per tick and reposts itself every 30 ms, so holding an
 * arrow moves the item about 67 px per second.
 */
package app.util;

import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Moves the selected item a little (0 down, 1 up, 2 left, 3 right) and repeats while the arrow is
 * held.
 */
public final class NudgeRunnable implements Runnable {
    public static final float STEP = 2.0f;
    public static final long REPEAT_DELAY = 30L;

    public final MainActivity activity;
    public final int direction;

    public NudgeRunnable(MainActivity activity, int direction) {
        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public void run() {
        View view = activity.selectedLayout;
        // The loop stops only here, once the selection is gone or MainActivity clears isNudging.
        if (view == null || !activity.isNudging) {
            return;
        }
        switch (direction) {
            case 0:
                view.setY(view.getY() + STEP);
                break;
            case 1:
                view.setY(view.getY() - STEP);
                break;
            case 2:
                view.setX(view.getX() - STEP);
                break;
            // Any direction other than 0, 1 or 2 moves right.
            default:
                view.setX(view.getX() + STEP);
                break;
        }
        view.postDelayed(this, REPEAT_DELAY);
    }
}
