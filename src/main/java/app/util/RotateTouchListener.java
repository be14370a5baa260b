/*
 * Turns a drag on the rotate handle into a rotation for the item's layout. On down it fixes the
 * layout's centre on screen, the finger's starting angle and the starting rotation. Each move adds
 * the angle swept since then to that start, wraps it into 0 to 360 and hands it to
 * RotateCallback.onRotate. Lifting or cancelling calls onRotateEnd.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Rotate handle: turns the item by the angle the finger sweeps around the item's centre.
 */
public final class RotateTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final FrameLayout layout;
    public final RotateCallback callback;

    private float centerX;
    private float centerY;
    private double startAngle;
    private float startRotation;

    public RotateTouchListener(MainActivity activity, FrameLayout layout, RotateCallback callback) {
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int[] location = new int[2];
                View parent = (View) layout.getParent();
                if (parent != null) {
                    parent.getLocationOnScreen(location);
                }
                // The centre is in screen pixels to match getRawX and getRawY: the parent's screen
                // origin plus the layout's offset and half its size. Rotating about the centre
                // doesn't move it, so it stays fixed for the whole drag.
                centerX = location[0] + layout.getX() + layout.getWidth() / 2.0f;
                centerY = location[1] + layout.getY() + layout.getHeight() / 2.0f;
                startAngle = angleOf(event);
                startRotation = layout.getRotation();
                return true;
            case MotionEvent.ACTION_MOVE:
                float rotation = (float) (startRotation + angleOf(event) - startAngle);
                // Wraps negatives too: -30 gives (-30 % 360 + 360) % 360 = 330.
                rotation = ((rotation % 360.0f) + 360.0f) % 360.0f;
                callback.onRotate(rotation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.onRotateEnd();
                return true;
            default:
                return true;
        }
    }

    private double angleOf(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
    }
}
