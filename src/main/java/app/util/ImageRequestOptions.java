package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options: stand-alone, or the options of the request an ImageRequestBuilder holds.
 */
public class ImageRequestOptions {
    public BaseRequestOptions<?> options;

    public ImageRequestOptions() {
        this(new RequestOptions());
    }

    ImageRequestOptions(BaseRequestOptions<?> options) {
        this.options = options;
    }

    public ImageRequestOptions withCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequestOptions apply(ImageRequestOptions other) {
        options = options.apply(other.options);
        return this;
    }

    // Decodes with the given downsampling, then applies the transformation.
    public ImageRequestOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        options = options.downsample(strategy).transform(transformation);
        return this;
    }

    // As transform, but an image the transformation can't handle is kept untransformed unless required.
    public ImageRequestOptions scaleTransform(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        options = options.downsample(strategy);
        return transform(transformation, required);
    }

    public ImageRequestOptions transform(Transformation<Bitmap> transformation, boolean required) {
        options = required ? options.transform(transformation) : options.optionalTransform(transformation);
        return this;
    }

    public ImageRequestOptions override(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public ImageRequestOptions centerCrop() {
        options = options.centerCrop();
        return this;
    }
}
