// Stand-in for Glide's DrawableResource.
package app.util;

import android.graphics.drawable.Drawable;

/**
 * Glide's drawable resource: the drawable plus size, class, preparation and release.
 */
public abstract class BaseDrawableResource {
    public final Drawable drawable;

    public BaseDrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract int getSizeInBytes();

    public abstract Class getDrawableClass();

    public abstract void initialize();

    public abstract void releaseResources();
}
