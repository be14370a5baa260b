// Stand-in for Glide's GifBitmapProvider.
package app.util;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide's GIF bitmap provider: the pools the decoder's buffers and frames come from.
 */
public final class DecoderBufferProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public DecoderBufferProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
