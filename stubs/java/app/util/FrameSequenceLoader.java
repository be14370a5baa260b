// Stand-in for Glide's GifFrameLoader.
package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's GIF frame loader: the decoder, the first frame, the frames being shown or loaded, and
 * the drawables to call back.
 */
public final class FrameSequenceLoader {
    public Object decoder;
    public Bitmap firstFrame;
    public int firstFrameSize;
    public final List callbacks = new ArrayList();
    public BitmapPool bitmapPool;
    public boolean running;
    public boolean cleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;
    public ImageRequestManager requestManager;
}
