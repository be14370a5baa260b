package app.util;

import android.graphics.PointF;

/**
 * Returns a PointF for a given integer index.
 */
public interface PointProvider {
   PointF getPoint(int index);
}
