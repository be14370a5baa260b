/*
 * Glide target that, once a bitmap loads, wraps it in a BitmapDrawable repeated on both axes and
 * sets it as the background of the binding's preview view. Because it tiles rather than stretches,
 * a small pattern image covers a preview of any size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Tiles a loaded image behind a canvas size preview: kind 0 the chosen pattern, 1 the
 * transparency checkerboard.
 */
public final class PreviewBackgroundTarget extends CustomTarget<Bitmap> {
    public final CanvasPreviewAdapter adapter;
    public final CategoryItemBinding binding;
    public final int kind;

    public PreviewBackgroundTarget(CanvasPreviewAdapter adapter, CategoryItemBinding binding, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The activity's resources are used so the bitmap's density is matched to the screen.
        BitmapDrawable tiles = new BitmapDrawable(adapter.activity.getResources(), resource);
        tiles.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        binding.preview.setBackground(tiles);
    }

    /**
     * Clearing does nothing here, so the last tiled background stays on the preview.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
