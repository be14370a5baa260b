/*
 * Acts on an image that Glide has loaded for the poster editor, according to the mode fixed at
 * construction. Modes 0, 1, 4 and 5 tile the bitmap as the poster container's background, clear
 * the inner layout's background and save a history snapshot. Modes 2 and 3 put the bitmap in a
 * shared static field and open the eraser or shape screen, possibly behind an ad gate for
 * non-premium users. Mode 6 only sets the tiled background, and any other mode uses the loaded
 * resource directly as a drawable.
 */
package app.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixsara.flyermaker.postermaker.z_activity.EraserActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.ShapeActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTargetCallback extends CustomTarget {
   /**
    * Chooses the branch in both onResourceReady and applyBitmap, and stays the same for the
    * target's lifetime.
    */
   public final int mode;
   public final MainActivity activity;

   public final void applyBitmap(Bitmap bitmap) {
      // REPEAT on both axes makes a small bitmap tile across the whole background instead of being
      // stretched.
      Shader.TileMode tileMode = Shader.TileMode.REPEAT;
      MainActivity target;
      BitmapDrawable drawable;
      switch (this.mode) {
         case 0:
            target = this.activity;
            drawable = new BitmapDrawable(target.getResources(), bitmap);
            drawable.setTileModeXY(tileMode, tileMode);
            target.backgroundDrawable = drawable;
            MainActivity.posterContainer.setBackground(this.activity.backgroundDrawable);
            // Clearing the inner layout's background leaves the container's tiled drawable as the
            // only one set.
            this.activity.posterLayout.setBackground(null);
            this.activity.saveHistorySnapshot(null, null);
            break;
         case 1:
            target = this.activity;
            drawable = new BitmapDrawable(target.getResources(), bitmap);
            drawable.setTileModeXY(tileMode, tileMode);
            target.backgroundDrawable = drawable;
            MainActivity.posterContainer.setBackground(this.activity.backgroundDrawable);
            this.activity.posterLayout.setBackground(null);
            this.activity.saveHistorySnapshot(null, null);
            break;
         case 2:
            target = this.activity;
            Intent eraserIntent = new Intent(target, EraserActivity.class);
            // The bitmap reaches the next screen through a static field, not the intent, so it has
            // to be set before the launch.
            AppFlags.pendingBitmap = bitmap;
            // Non-premium users with flag 5 on go through the ad gate: the eraser opens here only
            // when tryShow returns true, and tryShow also receives a DeferredAction that holds the
            // same intent.
            if (!PremiumState.isPremium && FeatureFlags.isEnabled(5, new StringBuilder(), "", "1")) {
               if (AdGate.getInstance().tryShow(target, new DeferredAction(this, eraserIntent, 12))) {
                  target.stickerLauncher.launch(eraserIntent);
               }
               break;
            }

            // Premium users, or anyone with the flag off, open the eraser straight away.
            target.stickerLauncher.launch(eraserIntent);
            break;
         case 3:
            target = this.activity;
            Intent shapeIntent = new Intent(target, ShapeActivity.class);
            AppFlags.pendingBitmap = bitmap;
            if (!PremiumState.isPremium && FeatureFlags.isEnabled(13, new StringBuilder(), "", "1")) {
               if (AdGate.getInstance().tryShow(target, new DeferredAction(this, shapeIntent, 13))) {
                  // The shape result comes back through onActivityResult with request code 222,
                  // while the eraser uses the stickerLauncher.
                  target.startActivityForResult(shapeIntent, 222);
               }
            } else {
               target.startActivityForResult(shapeIntent, 222);
            }
            break;
         case 4:
            target = this.activity;
            drawable = new BitmapDrawable(target.getResources(), bitmap);
            drawable.setTileModeXY(tileMode, tileMode);
            target.backgroundDrawable = drawable;
            MainActivity.posterContainer.setBackground(this.activity.backgroundDrawable);
            this.activity.posterLayout.setBackground(null);
            this.activity.saveHistorySnapshot(null, null);
            break;
         case 5:
            target = this.activity;
            drawable = new BitmapDrawable(target.getResources(), bitmap);
            drawable.setTileModeXY(tileMode, tileMode);
            target.backgroundDrawable = drawable;
            MainActivity.posterContainer.setBackground(this.activity.backgroundDrawable);
            this.activity.posterLayout.setBackground(null);
            this.activity.saveHistorySnapshot(null, null);
            break;
         // Only mode 6 reaches this branch from onResourceReady; it replaces the container
         // background but does not clear the layout or save a snapshot.
         default:
            target = this.activity;
            drawable = new BitmapDrawable(target.getResources(), bitmap);
            drawable.setTileModeXY(tileMode, tileMode);
            target.backgroundDrawable = drawable;
            MainActivity.posterContainer.setBackground(this.activity.backgroundDrawable);
      }

   }

   /**
    * The target keeps no reference to the image, so clearing needs no cleanup.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      // Modes 0 to 6 expect a Bitmap; if the load produced another type, the cast throws
      // ClassCastException.
      switch (this.mode) {
         case 0:
            this.applyBitmap((Bitmap)resource);
            break;
         case 1:
            this.applyBitmap((Bitmap)resource);
            break;
         case 2:
            this.applyBitmap((Bitmap)resource);
            break;
         case 3:
            this.applyBitmap((Bitmap)resource);
            break;
         case 4:
            this.applyBitmap((Bitmap)resource);
            break;
         case 5:
            this.applyBitmap((Bitmap)resource);
            break;
         case 6:
            this.applyBitmap((Bitmap)resource);
            break;
         // Any other mode, including negative values, sets the resource untiled on the container
         // as a Drawable.
         default:
            Drawable drawable = (Drawable)resource;
            MainActivity.posterContainer.setBackground(drawable);
      }

   }

   public ImageTargetCallback(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
