/*
 * On down it records the touch point and the frame's size. Each move rotates the finger offset
 * into the frame's own axes and turns the sum of both parts into one scale factor for both sides.
 * Sizes that pass MIN_SIZE go to ZoomCallback.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Zoom handle: scales the item's frame by how far the handle is dragged outwards, keeping its
 * proportions (the frame includes the 30 px handle margin on each side).
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Pixel floor for both sides; a move that would shrink either side below it is dropped, and
     * the frame keeps its last size.
     */
    public static final int MIN_SIZE = 100;

    public final FrameLayout layout;
    public final ZoomCallback callback;

    private float downX;
    private float downY;
    private int startWidth;
    private int startHeight;

    public ZoomTouchListener(FrameLayout layout, ZoomCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startWidth = layout.getWidth();
                startHeight = layout.getHeight();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The drag is measured in the item's own rotated frame.
                double angle = Math.toRadians(-layout.getRotation());
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                double localX = dx * Math.cos(angle) - dy * Math.sin(angle);
                double localY = dx * Math.sin(angle) + dy * Math.cos(angle);
                // Example: start 300×200, no rotation, drag 50 right and 50 down: scale = 1 + 100
                // / 500 = 1.2, giving 360×240. Math.max(1, …) avoids dividing by zero when the
                // frame has no size yet.
                double scale = 1.0 + (localX + localY) / Math.max(1, startWidth + startHeight);
                int width = (int) Math.round(startWidth * scale);
                int height = (int) Math.round(startHeight * scale);
                if (width >= MIN_SIZE && height >= MIN_SIZE) {
                    callback.onZoom(width, height);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs even if no move was accepted, so every touch of the handle saves one undo
                // step.
                callback.onZoomEnd();
                return true;
            default:
                return true;
        }
    }
}
