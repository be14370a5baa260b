package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.view.PosterText;

import java.util.WeakHashMap;

/**
 * Fills a text's letters with a loaded pattern image (mode 0 after a stroke pass, 1 without). The
 * text is redrawn only when its pattern image changed, since each draw asks for the image again.
 */
public final class PatternTarget extends CustomTarget<Bitmap> {
    /**
     * Weak keys let a removed text be garbage-collected. The map records the bitmap each text last
     * got.
     */
    private static final WeakHashMap<PosterText, Bitmap> applied = new WeakHashMap<>();

    public final PosterText text;
    public final Paint paint;
    public final int mode;

    public PatternTarget(PosterText text, Paint paint, int mode) {
        this.text = text;
        this.paint = paint;
        this.mode = mode;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The shader is set on every callback. REPEAT tiles the image across the letters in both
        // directions.
        paint.setShader(new BitmapShader(resource, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // Compared by identity. Invalidating on every callback would request the image again and
        // redraw without end.
        if (applied.get(text) != resource) {
            applied.put(text, resource);
            text.invalidate();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
