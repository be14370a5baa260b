package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.ixsara.flyermaker.postermaker.view.DrawView;
import com.ixsara.flyermaker.postermaker.z_activity.DrawActivity;

/**
 * Kind 4: once DrawActivity's canvas has its size, gives it a drawing bitmap of that size (again
 * when the size changes), and a black pen of width 10 until one is chosen.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawActivity activity;
    public final int kind;

    public LayoutReadyListener(DrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        DrawView drawView = (DrawView) activity.getBinding().drawView;
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height, as seen before
        // the first layout.
        int width = Math.max(1, drawView.getWidth());
        int height = Math.max(1, drawView.getHeight());
        // Global layout fires often, so the bitmap is remade only on a size change. The new bitmap
        // starts empty, so earlier strokes are not carried over.
        if (drawView.cacheBitmap == null || drawView.cacheBitmap.getWidth() != width || drawView.cacheBitmap.getHeight() != height) {
            drawView.cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawView.cacheCanvas = new Canvas(drawView.cacheBitmap);
        }
        // A stroke width of 0 means the pen was never set up. The slider and the pen are both set
        // to 10 so that they agree.
        if (drawView.strokeWidth == 0) {
            drawView.setColor(Color.BLACK);
            ((SeekBar) activity.getBinding().rangeBar).setProgress(10);
            drawView.setStrokeWidth(10);
        }
    }
}
