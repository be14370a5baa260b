package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

/**
 * Centre guide lines drawn over the selected item; the editor shows it while the item sits at a
 * multiple of 45 degrees.
 */
public class SelectionOverlay extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectionOverlay(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FF4081"));
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes are 10 px long with 6 px gaps, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lines cross at the view's centre, e.g. a 400 by 300 view gives a cross at (200,
        // 150).
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        canvas.drawLine(cx, 0, cx, getHeight(), paint);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
    }
}
