package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request being built: what to load, how, and into which target.
 */
public class ImageRequestBuilder extends ImageRequestOptions {
    public ImageRequestBuilder(RequestBuilder<?> builder) {
        super(builder);
    }

    // A request whose result is of resourceClass (Bitmap, Drawable...) made by manager.
    public ImageRequestBuilder(Glide glide, ImageRequestManager manager, Class<?> resourceClass, Context context) {
        this(manager.requests.as(resourceClass));
    }

    private RequestBuilder<?> builder() {
        return (RequestBuilder<?>) options;
    }

    // The model is a URL or path string, a Uri, a File, a resource id or a Bitmap.
    public ImageRequestBuilder load(Object model) {
        RequestBuilder<?> builder = builder();
        if (model instanceof Integer) {
            options = builder.load((Integer) model);
        } else if (model instanceof Bitmap) {
            options = builder.load((Bitmap) model);
        } else {
            options = builder.load(model);
        }
        return this;
    }

    // Starts the load; with options other than this request's own, they are applied first.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Y extends Target> Y into(Y target, ImageRequestOptions requestOptions) {
        if (requestOptions != null && requestOptions != this) {
            apply(requestOptions);
        }
        return (Y) ((RequestBuilder) builder()).into(target);
    }

    public void into(ImageView view) {
        builder().into(view);
    }
}
