package app.util;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.ixsara.flyermaker.postermaker.view.TouchImageView;
import com.ixsara.flyermaker.postermaker.z_activity.EraserActivity;

/**
 * Erases with one finger on the eraser's image (kind 1): the brush ring follows the finger
 * brushOffset pixels above it and the stroke is drawn where the ring is, brushDiameter wide. The
 * stroke joins the history when it starts, so it shows while it is drawn and undo removes it
 * whole. Two fingers, or pan mode, zoom and move the image instead.
 */
public final class EraserTouchListener implements View.OnTouchListener {
    public final EraserActivity activity;
    public final int kind;

    public EraserTouchListener(EraserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EraserActivity a = activity;
        TouchImageView view = a.binding.drawingImageView;
        // No touches are handled until the mask canvas exists.
        if (a.maskCanvas == null) {
            return false;
        }
        if (view.pan || event.getPointerCount() > 1) {
            if (a.drawing) {
                // A second finger turns the stroke just begun into a zoom.
                a.drawing = false;
                // The last entry is the stroke added on ACTION_DOWN.
                a.paths.remove(a.paths.size() - 1);
                a.strokeWidths.remove(a.strokeWidths.size() - 1);
                a.redrawPaths();
            }
            // Pan mode and multitouch go to the image view's own zoom and move.
            return view.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        a.updateBrushCenter(x, y);
        Matrix inverse = new Matrix();
        view.getImageMatrix().invert(inverse);
        // Raised by brushOffset, then mapped by the inverse image matrix into bitmap coordinates,
        // so strokes land right at any zoom.
        float[] point = {x, y - a.brushOffset};
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.currentPath = new Path();
                a.currentPath.moveTo(point[0], point[1]);
                // A zero-length line, so a tap alone erases a dot.
                a.currentPath.lineTo(point[0], point[1]);
                a.paths.add(a.currentPath);
                // The brush diameter in bitmap units, at least 1. At zoom 2, a 60-pixel brush
                // gives 30.
                a.strokeWidths.add(Math.max(1, Math.round(inverse.mapRadius(a.brushDiameter))));
                a.drawing = true;
                a.redrawPaths();
                break;
            case MotionEvent.ACTION_MOVE:
                if (a.drawing) {
                    a.currentPath.lineTo(point[0], point[1]);
                    a.redrawPaths();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (a.drawing) {
                    a.drawing = false;
                    a.modified = true;
                    // A new stroke ends the redo history.
                    a.redoPaths.clear();
                    a.redoWidths.clear();
                    EraserClickListener.updateButtons(a);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
