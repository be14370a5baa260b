package com.ixsara.flyermaker.postermaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws a dot at the center and, above it, a translucent ring whose vertical gap is ringOffset,
 * all sized in whole-density units.
 */
public class BrushImageView extends AppCompatImageView {
   public final  int ringAlpha;
    public float ringOffset;
   public float centerX ;
   public float centerY ;
    public float ringRadius;
   public final float dotRadius;

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density is truncated to a whole number before scaling
        int density = (int) getResources().getDisplayMetrics().density;
        ringAlpha = 200;
        // With density 2.75 truncated to 2, the ring sits 200 px above the center rather than 275.
        ringOffset = density * 100;
        centerX = density * 166;
        centerY = density * 200;
        ringRadius = density * 33;
        dotRadius = density * 3;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The save is restored at the end of this pass, so the parent's saved state is kept.
        canvas.save();
        // The dot is drawn only while the ring is lifted off the center; at zero offset only the
        // ring shows.
        if (ringOffset > 0) {
            // Draw the dot
            Paint dotPaint = new Paint();
            dotPaint.setColor(Color.argb(255, 0xff, 0x00, 0x00));
            dotPaint.setAntiAlias(true);
            canvas.drawCircle(centerX, centerY, dotRadius, dotPaint);
        }


        // Draw the translucent ring
        Paint ringPaint = new Paint();
        ringPaint.setColor(Color.argb(ringAlpha, 0xff, 0x00, 0x00));
        ringPaint.setAntiAlias(true);
        // A positive offset raises the ring, since canvas y grows downward.
        canvas.drawCircle(centerX, centerY - ringOffset,ringRadius,ringPaint);
        canvas.restore();
    }


}
