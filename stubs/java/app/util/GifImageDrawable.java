// Stand-in for Glide's GifDrawable.
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Glide's animated GIF drawable: draws the frame loader's current frame, or its first frame.
 */
public class GifImageDrawable extends Drawable {
    public final State state;
    public boolean recycled;
    public boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifImageDrawable(FrameSequenceLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    /**
     * Only clears the flag; Glide's GifDrawable also unsubscribes from the frame loader, so no
     * further frames are loaded.
     */
    public void stop() {
        running = false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (recycled) {
            return;
        }
        FrameSequenceLoader loader = state.frameLoader;
        Bitmap frame = loader.current != null && loader.current.resource != null ? loader.current.resource : loader.firstFrame;
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final FrameSequenceLoader frameLoader;

        public State(FrameSequenceLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
