package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Once the selected image's picture has loaded, fills the editor's filter strip with one entry per
 * filter for that image.
 */
public final class ImageLoadCallback extends CustomTarget<Bitmap> {
    public final MainActivity activity;
    public final GpuImage gpuImage;
    public final ImageFilterView imageView;
    public final Child child;

    public ImageLoadCallback(MainActivity activity, GpuImage gpuImage, ImageFilterView imageView, Child child) {
        this.activity = activity;
        this.gpuImage = gpuImage;
        this.imageView = imageView;
        this.child = child;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        gpuImage.setImage(resource);
        activity.filters.clear();
        for (int type = 1; type <= FilterPanel.NAMES.length; type++) {
            activity.filters.add(new FilterPanel(activity, type, child, imageView));
        }
        if (activity.colorOptionAdapter != null) {
            activity.colorOptionAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
