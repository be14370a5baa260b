/*
 * Runnable that does one of two setup jobs on a ColorPickerHolder's bound views, chosen by kind.
 * Kind 0 prepares the seek bar with a range, a ColorSeekListener and a starting position. Any
 * other kind captures the image view into the holder's bitmap and sets up the seek bar through
 * setupSeekBar. It then samples the bitmap pixel under the pointer's centre, stores it as the
 * selected colour and shows it in the preview.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class SeekBarBinder implements Runnable {
   public final int kind;
   public final ColorPickerHolder holder;

   public SeekBarBinder(ColorPickerHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      switch(kind) {
      case 0:

         // Max is raised to 1000 before progress is set, since SeekBar clamps progress to its max;
         // the listener is attached first, so it is also told of the starting value 544.
         NullChecks.checkNotNullParameter(holder, "this$0");
         ((SeekBar)((ColorPickerBinding)holder.binding).seekBar).setMax(1000);
         ((SeekBar)((ColorPickerBinding)holder.binding).seekBar).setOnSeekBarChangeListener(new ColorSeekListener(holder, 0));
         ((SeekBar)((ColorPickerBinding)holder.binding).seekBar).setProgress(544);
         return;
      default:

         NullChecks.checkNotNullParameter(holder, "this$0");
         ImageFilterView imageView = (ImageFilterView)((ColorPickerBinding)holder.binding).imageView;
         NullChecks.checkNotNullExpressionValue(imageView, "bind.iv");
         // The bitmap is captured before sampling, so the pixel read below reflects the image as
         // currently drawn.
         holder.bitmap = CommonUtilsKt.captureViewBitmap(imageView);
         SeekBar seekBar = (SeekBar)((ColorPickerBinding)holder.binding).seekBar;
         NullChecks.checkNotNullExpressionValue(seekBar, "bind.sb");
         ColorPickerHolder.setupSeekBar(holder, seekBar);
         // sample the bitmap under the centre of the pointer
         float centerX = ((ImageView)((ColorPickerBinding)holder.binding).pointer).getX() + (float)((ImageView)((ColorPickerBinding)holder.binding).pointer).getWidth() * 1.0F / 2.0F;
         // The cast truncates toward zero; a pointer at x 100.4 with width 20 has centre 110.4,
         // giving column 110.
         int pixelX = (int)centerX;
         float centerY = ((ImageView)((ColorPickerBinding)holder.binding).pointer).getY() + (float)((ImageView)((ColorPickerBinding)holder.binding).pointer).getHeight() * 1.0F / 2.0F;
         int pixelY = (int)centerY;
         // Clamp to the last column and row, so a centre at or past the right or bottom edge reads
         // an edge pixel; width 500 and centre 512 give column 499.
         if(pixelX >= holder.getBitmap().getWidth()) {
            pixelX = holder.getBitmap().getWidth() - 1;
         }

         if(pixelY >= holder.getBitmap().getHeight()) {
            pixelY = holder.getBitmap().getHeight() - 1;
         }

         int pixel = holder.getBitmap().getPixel(pixelX, pixelY);
         // Color.rgb rebuilds the colour with full alpha, so the stored colour is always opaque
         // whatever the sampled pixel's alpha.
         holder.selectedColor = Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
         ImageFilterView colorPreview = (ImageFilterView)((ColorPickerBinding)holder.binding).colorPreview;
         Integer color = holder.selectedColor;
         NullChecks.checkNotNull(color);
         int colorValue = color.intValue();
         colorPreview.setImageDrawable(new ColorDrawable(colorValue));
         color = holder.selectedColor;
         NullChecks.checkNotNull(color);
         // The preview drawable and the holder's own update both use the same stored colour.
         ColorPickerHolder.updatePreview(holder, color);
         return;
      }

   }
}
