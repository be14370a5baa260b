// Stand-in for Glide's Downsampler.DecodeCallbacks.
package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide downsampler callbacks.
 */
public interface DecodeCallbacks {
    void onBitmapReady(Bitmap bitmap, BitmapPool pool);

    void onDetach();
}
