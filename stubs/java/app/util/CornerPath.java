// Stand-in for Material's ShapePath.
package app.util;

import android.graphics.Path;

/**
 * Material's shape path: a Path that starts on the left edge at the given height and remembers the
 * arc it starts from.
 */
public class CornerPath extends Path {
    public float startAngle;
    public float sweepAngle;

    public void reset(float startY, float startAngle, float sweepAngle) {
        reset();
        moveTo(0.0F, startY);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
