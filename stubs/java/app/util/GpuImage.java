// Stand-in for the GPUImage library's GPUImage: no GL surface runs here, so the filter is applied to the bitmap on the CPU.
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * GPUImage: runs one filter over an image and gives the filtered copy.
 */
public final class GpuImage {
    public final Context context;
    private Bitmap image;
    private ImageFilter filter = new ImageFilter();

    public GpuImage(Context context) {
        this.context = context;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getFilteredBitmap() {
        return filter.apply(image);
    }
}
