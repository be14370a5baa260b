/*
 * Glide bitmap transformation with a separable box blur: pixels are copied out, blurred row by row
 * into a scratch buffer, blurred column by column back, and written into a pooled bitmap.
 * Equality, hash and disk cache key all depend on the radius, so Glide reuses a cached result only
 * when the radius is the same.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a bitmap with a box blur of the given radius in pixels.
 */
public final class BlurTransform extends BitmapTransformation {
    private static final String ID = "app.util.BlurTransform";
    public final int radius;

    public BlurTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        // A radius of zero or less skips blurring and only copies the pixels into a pooled bitmap.
        if (radius > 0) {
            int[] scratch = new int[pixels.length];
            // Horizontal pass into scratch, then vertical pass back into pixels.
            boxBlur(pixels, scratch, width, height, 1, width);
            // Swapping count and lines and stepping by the width turns the same routine into a
            // column pass; for example, a 4x3 image runs 4 columns of 3 pixels.
            boxBlur(scratch, pixels, height, width, width, 1);
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // Averages each pixel with its neighbours within radius along lines of length count.
    private void boxBlur(int[] in, int[] out, int count, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at both ends of the line, so edge pixels average fewer
                // neighbours; with radius 2, pixel 0 averages pixels 0..2 (n=3).
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    // The unsigned shift keeps alpha in 0..255 even for opaque pixels, whose top
                    // bit is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
