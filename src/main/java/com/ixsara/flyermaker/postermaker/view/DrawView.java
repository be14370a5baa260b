/*
 * Freehand drawing surface. Each touch-down starts a new Stroke holding the current colour, width
 * and a fresh Path, and later move events extend that same Path. Every draw pass clears the cache
 * canvas to white, replays all strokes onto it, then copies the cache bitmap to the screen. The
 * strokes list is the only record of the drawing, which is why every stroke is redrawn on each
 * pass.
 */
package com.ixsara.flyermaker.postermaker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixsara.flyermaker.postermaker.model.draw_model.Stroke;

import java.util.ArrayList;

public class DrawView extends View {
    public final Paint bitmapPaint;
    /**
     * Raw list of Stroke objects in drawing order; later entries paint over earlier ones.
     */
    public final ArrayList strokes;
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    public int strokeColor;
    public int strokeWidth;
    public final Paint strokePaint;
    public Path currentPath;
    public float lastX;
    public float lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokes = new ArrayList();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.GREEN);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAlpha(255);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(Color.WHITE);
        }
        // Each stroke resets the shared paint's colour and width, so a stroke keeps the values
        // captured when it began.
        for (Object next : strokes) {
            Stroke stroke = (Stroke) next;
            strokePaint.setColor(stroke.color);
            strokePaint.setStrokeWidth((float) stroke.strokeWidth);
            cacheCanvas.drawPath(stroke.path, strokePaint);
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                // Colour and width are read now, so setColor or setStrokeWidth only affect strokes
                // started afterwards; the Stroke holds the same Path object that later move events
                // extend.
                Stroke stroke = new Stroke(strokeColor, strokeWidth, currentPath);
                strokes.add(stroke);
                currentPath.reset();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                // Moves under 4 px on both axes are skipped and lastX/lastY stay put, so small
                // jitter adds no segments.
                if (dx >= 4 || dy >= 4) {
                    // Curves toward the midpoint, using the previous point as the control point.
                    // For example, last (0,0) and new (10,6) give control (0,0) and end (5,3),
                    // which smooths the line.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Finishes with a straight segment to the last accepted point, not to the position
                // where the finger lifted.
                currentPath.lineTo(lastX, lastY);

                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    public void setColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
