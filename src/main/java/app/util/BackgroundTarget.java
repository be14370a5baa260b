package app.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Shows a loaded image as the poster background. With a source uri (mode 2, a picked and cropped
 * image) the poster also records that image as its background and an undo step is saved.
 */
public final class BackgroundTarget extends CustomTarget<Drawable> {
    public final int mode;
    public final MainActivity activity;
    public final Uri source;

    public BackgroundTarget(int mode, MainActivity activity, Uri source) {
        this.mode = mode;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The container is static and may be null once the editor is gone. A late load result is
        // then dropped.
        if (MainActivity.posterContainer == null) {
            return;
        }
        MainActivity.posterContainer.setBackground(resource);
        // With any other mode or a null source, only the displayed background changes. Nothing is
        // recorded and no undo step is saved.
        if (mode == 2 && source != null) {
            activity.posterLayout.setBgGradient(null);
            // Gradient and pattern are cleared so the picked image stands alone as the background.
            activity.posterLayout.setPattern(null);
            // The uri's path is stored when it has one. Otherwise the whole uri string is stored.
            activity.posterLayout.setBackground(source.getPath() != null ? source.getPath() : source.toString());
            activity.pickingPosterBackground = false;
            activity.saveHistorySnapshot(null, null);
        }
    }

    /**
     * Nothing to release. The drawable stays on the container.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
