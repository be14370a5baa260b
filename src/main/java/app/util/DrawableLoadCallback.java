package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.z_activity.SetShapeActivity;

/**
 * Receives an image loaded with Glide; kind picks where it goes. 0: the canvas preview's picked
 * gallery image (CategoryItemBinding.popImg). 1: a shape of the shape list, used as a mask on the
 * user's picture already shown in that row. 4: SetShapeActivity's shape, shown behind the picture
 * being fitted into it.
 */
public final class DrawableLoadCallback extends CustomTarget<Drawable> {
    public final Object owner;
    public final int kind;

    public DrawableLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        switch (kind) {
            case 0:
                ((CategoryItemBinding) owner).popImg.setImageDrawable(resource);
                break;
            case 1: {
                ShapeItemBinding binding = (ShapeItemBinding) owner;
                Drawable current = binding.imageView.getDrawable();
                // With no bitmap to mask yet, the bare shape is shown.
                if (!(current instanceof BitmapDrawable)) {
                    binding.imageView.setImageDrawable(resource);
                    break;
                }
                binding.imageView.setImageBitmap(mask(((BitmapDrawable) current).getBitmap(), resource));
                break;
            }
            // Kinds other than 0 and 1 all land here, so owner must be a SetShapeActivity.
            default:
                ((SetShapeActivity) owner).getBinding().flBgAndShape.setBackground(resource);
                break;
        }
    }

    /**
     * Nothing is cleared, so the views keep the last image.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * The picture cut to the shape: the shape is drawn, then the picture (scaled to cover it) only
     * where the shape is opaque.
     */
    public static Bitmap mask(Bitmap picture, Drawable shape) {
        // The output takes the shape's size, or the picture's when the shape has no intrinsic
        // size. It is never below 1 pixel.
        int width = Math.max(1, shape.getIntrinsicWidth() > 0 ? shape.getIntrinsicWidth() : picture.getWidth());
        int height = Math.max(1, shape.getIntrinsicHeight() > 0 ? shape.getIntrinsicHeight() : picture.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        shape.setBounds(0, 0, width, height);
        shape.draw(canvas);
        // The larger ratio covers the whole shape and crops the side that overflows. For a 200x200
        // shape and a 400x100 picture, scale is 2, the picture is drawn 800x200, and left is -300.
        float scale = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
        int drawnWidth = Math.round(picture.getWidth() * scale);
        int drawnHeight = Math.round(picture.getHeight() * scale);
        int left = (width - drawnWidth) / 2;
        int top = (height - drawnHeight) / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps the picture only where the shape already drew pixels, and takes on their
        // alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(picture, null, new Rect(left, top, left + drawnWidth, top + drawnHeight), paint);
        return result;
    }
}
