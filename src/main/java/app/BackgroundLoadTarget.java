/*
 * Acts as the Glide target for a bitmap load: once the image is decoded, onResourceReady wraps it
 * in a BitmapDrawable built with the activity's resources and sets it as the background of
 * MainActivity's static poster container.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Gives the editor's poster its default background back once the preview has been captured
 * without it (kind 3).
 */
public final class BackgroundLoadTarget extends CustomTarget<Bitmap> {
    public final BeforeSaveActivity activity;
    public final int kind;

    public BackgroundLoadTarget(BeforeSaveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The container is a static field and may be null; the decoded bitmap is then simply not
        // used.
        if (MainActivity.posterContainer != null) {
            MainActivity.posterContainer.setBackground(new BitmapDrawable(activity.getResources(), resource));
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
