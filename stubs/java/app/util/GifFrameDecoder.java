// Stand-in for Glide's StandardGifDecoder.
package app.util;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Glide's GIF decoder state: the raw GIF data and its working buffers.
 */
public final class GifFrameDecoder {
    public ByteBuffer rawData;
    public byte[] mainPixels;
    public int[] mainScratch;
    public Object header;
    public DecoderBufferProvider bitmapProvider;
    public Bitmap previousImage;
    public Boolean firstFrameTransparent;
    public byte[] block;
}
