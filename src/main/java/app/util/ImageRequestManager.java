package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request manager for one screen, with the Glide instance and context the screens read.
 */
public final class ImageRequestManager {
    public final RequestManager requests;
    public final Glide glide;
    public final Context context;

    public ImageRequestManager(RequestManager requests, Context context) {
        this.requests = requests;
        this.glide = Glide.get(context);
        this.context = context;
    }

    public ImageRequestBuilder asBitmap() {
        return new ImageRequestBuilder(requests.asBitmap());
    }

    public ImageRequestBuilder asDrawable() {
        return new ImageRequestBuilder(requests.asDrawable());
    }

    public void clear(Target<?> target) {
        requests.clear(target);
    }
}
