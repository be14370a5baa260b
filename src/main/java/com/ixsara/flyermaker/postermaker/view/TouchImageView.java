package com.ixsara.flyermaker.postermaker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ZoomScaleListener;
import app.util.ZoomState;

/**
 * An image fitted to the view that can be pinch zoomed (1x to 5x) and dragged. While pan is off
 * the owner's touch listener gets single-finger touches for its own use (the eraser draws with
 * them) and passes only the rest here.
 */
public class TouchImageView extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public ZoomState state = ZoomState.NONE;
    public boolean pan = true;
    public float zoom = 1f;
    public float lastX;
    public float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public static void setState(TouchImageView view, ZoomState state) {
        view.state = state;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size refits the image and resets the zoom to 1.
        fitImage();
    }

    /**
     * Centres the whole image in the view at zoom 1.
     */
    public void fitImage() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0; onSizeChanged calls this again once the view is measured.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio. For example, a 1000x500 image in a 500x500 view scales by
        // 0.5 and is offset 125 down.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Scales by factor around (focusX, focusY), keeping the total zoom within 1x to 5x.
     */
    public void applyScale(double factor, float focusX, float focusY) {
        // The factor is relative, but the clamp applies to the total. For example, at zoom 4 a
        // factor of 2 gives a target of 5 and a step of 1.25.
        float target = Math.max(1f, Math.min(5f, (float) (zoom * factor)));
        float step = target / zoom;
        zoom = target;
        matrix.postScale(step, step, focusX, focusY);
        setImageMatrix(matrix);
    }

    /**
     * One finger drags; two fingers zoom and drag by the point between them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // On ACTION_POINTER_UP the lifted finger is still in the event. Leaving it out keeps the
        // midpoint on the fingers that remain, so the image doesn't jump.
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        // Guards the division when no pointer is counted.
        x /= Math.max(1, count);
        y /= Math.max(1, count);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = ZoomState.DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                // When pan is off, ACTION_DOWN may never arrive here, so two fingers still drag.
                if (state != ZoomState.NONE || count > 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    setImageMatrix(matrix);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state = ZoomState.NONE;
                break;
            default:
                break;
        }
        // This is stored on every event, so the next move's delta starts from this point.
        lastX = x;
        lastY = y;
        return true;
    }
}
