/*
 * Wraps a drawable as a cacheable resource whose behaviour depends on type. Type 0 is a plain
 * drawable sized from its intrinsic dimensions, and every other type is treated as a
 * GifImageDrawable. The wrapper reports byte size and class and warms bitmaps before the first
 * draw. On release it stops a GIF and hands its bitmaps and decoder buffers back to the loader's
 * pools.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ImageDrawableWrapper extends BaseDrawableResource {
    /**
     * Chooses the branch in every method: 0 means a plain drawable and anything else is handled as
     * a GIF, while initialize tests for 1 specifically.
     */
    public final int type;

    @Override
    public final int getSizeInBytes() {
        switch (type) {
            case 0: {
                int width = drawable.getIntrinsicWidth();
                // Counts 4 bytes per pixel, so 100x50 gives 20000, and the floor of 1 keeps the
                // size positive when a dimension is 0 or the product is negative.
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            }
            default: {
                FrameSequenceLoader loader = ((GifImageDrawable) drawable).state.frameLoader;
                GifFrameDecoder decoder = (GifFrameDecoder) loader.decoder;
                int dataSize = decoder.rawData.limit() + decoder.mainPixels.length;
                // Sums the encoded GIF data, the mainPixels bytes, the int scratch buffer at 4
                // bytes per int, and the first frame's size. For example, limit 1000, 400 pixels,
                // 400 ints and a first frame of 1600 give 1400 + 1600 + 1600 = 4600.
                return decoder.mainScratch.length * 4 + dataSize + loader.firstFrameSize;
            }
        }
    }

    @Override
    public final Class getDrawableClass() {
        switch (type) {
            case 0:
                return drawable.getClass();
            default:
                return GifImageDrawable.class;
        }
    }

    @Override
    public final void initialize() {
        // prepareToDraw lets the platform upload each bitmap ahead of its first draw.
        switch (type) {
            case 1:
                ((GifImageDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                break;
            // Types other than 1 check the runtime class, so a GIF wrapped with type 0 still gets
            // its first frame prepared.
            default:
                final Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifImageDrawable) {
                    ((GifImageDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                }
        }
    }

    @Override
    public final void releaseResources() {
        switch (type) {
            case 0:
                // A plain drawable has nothing to release here.
                return;
            default: {
                // Teardown runs from the drawable outward: first the drawable is stopped, then the
                // loader's callbacks, first frame and request targets are cleared, and finally the
                // decoder's buffers.
                GifImageDrawable gif = (GifImageDrawable) drawable;
                gif.stop();
                gif.recycled = true;
                FrameSequenceLoader loader = gif.state.frameLoader;
                loader.callbacks.clear();
                Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    loader.bitmapPool.put(firstFrame);
                    // Unsetting the field after pooling means the loader no longer holds a bitmap
                    // the pool may hand out again.
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget current = loader.current;
                ImageRequestManager requestManager = loader.requestManager;
                // The current, next and pending targets are each cleared through the request
                // manager and unset, and null targets are skipped.
                if (current != null) {
                    requestManager.clear(current);
                    loader.current = null;
                }
                FrameTarget next = loader.next;
                if (next != null) {
                    requestManager.clear(next);
                    loader.next = null;
                }
                FrameTarget pending = loader.pending;
                if (pending != null) {
                    requestManager.clear(pending);
                    loader.pending = null;
                }
                GifFrameDecoder decoder = (GifFrameDecoder) loader.decoder;
                decoder.header = null;
                byte[] mainPixels = decoder.mainPixels;
                DecoderBufferProvider provider = decoder.bitmapProvider;
                // Arrays go back to the array pool only when both the array and the pool exist.
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] mainScratch = decoder.mainScratch;
                if (mainScratch != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainScratch);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) provider.bitmapPool).put(previousImage);
                }
                // These references are dropped whether or not a bitmap was pooled.
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.firstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                // Marks the loader as torn down once every buffer has been handed back.
                loader.cleared = true;
                return;
            }
        }
    }

    public ImageDrawableWrapper(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }
}
