/*
 * Each instance keeps its gesture state between events, so each view needs its own listener. lastX
 * and lastY are written after every event, so each move adds only the raw-coordinate change since
 * the previous event.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it (0.2x to 10x) with two, through the view's
 * translation and scale; SetShapeActivity fits the picture into the shape with it.
 */
public final class TouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public float startDistance;
    public float startScale = 1f;
    public boolean scaling;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaling = false;
                break;
            // A second finger records the baseline distance and the view's current scale. Later
            // moves scale against that baseline: fingers going from 200 px to 300 px apart,
            // starting at 1.5, give 1.5 × 300 / 200 = 2.25, clamped to 0.2–10.
            case MotionEvent.ACTION_POINTER_DOWN:
                scaling = true;
                startDistance = distance(event);
                startScale = v.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                // startDistance > 0 prevents a division by zero when both fingers land on the same
                // point.
                if (scaling && event.getPointerCount() > 1 && startDistance > 0) {
                    float scale = Math.max(0.2f, Math.min(10f, startScale * distance(event) / startDistance));
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                } else if (!scaling) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                }
                break;
            default:
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
