/*
 * Reacts to seek bar movement in one of three ways chosen by mode. Modes 0 and 1 sample a color
 * from the gradient or transparency strip image under the thumb and push it into a color picker
 * holder's state and views. Any other mode sets a draw view's stroke width. The target is cast to
 * ColorPickerHolder for modes 0 and 1 and to DrawActivity otherwise, so target and mode must match
 * or a ClassCastException follows on the first progress change.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.view.DrawView;
import com.ixsara.flyermaker.postermaker.view.VerticalSeekBar;
import com.ixsara.flyermaker.postermaker.z_activity.DrawActivity;

import java.util.Arrays;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    // 0: gradient color bar, 1: transparency bar, otherwise: stroke width of the draw view
    public final int mode;
    /**
     * Cast only when progress changes, so a wrong target type fails then rather than at
     * construction.
     */
    public final Object target;
    public ColorSeekListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int pixel;
        int pixel2;
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(seekBar, "sb");
                // The thumb's left bound is used directly as the bitmap's x column, with no
                // scaling between bar and bitmap coordinates.
                Rect bounds = seekBar.getThumb().getBounds();
                NullChecks.checkNotNullExpressionValue(bounds, "sb.thumb.bounds");
                ColorPickerHolder colorPickerHolder = (ColorPickerHolder) this.target;
                Drawable drawable = ((ImageView) ((ColorPickerBinding) colorPickerHolder.binding).ivGd).getDrawable();
                NullChecks.checkNotNullExpressionValue(drawable, "bind.ivGd.drawable");
                ImageView imageView = (ImageView) ((ColorPickerBinding) colorPickerHolder.binding).ivGd;
                NullChecks.checkNotNullExpressionValue(imageView, "bind.ivGd");
                // The bitmap comes from the holder's helper, which receives both the gradient
                // drawable and the view showing it.
                Bitmap extractBitmap = ColorPickerHolder.extractBitmap(colorPickerHolder, drawable, imageView);
                // A thumb at or past the bitmap's right edge reads the last column instead, e.g.
                // width 300 and left 310 reads x 299. The row is always the vertical middle.
                if (bounds.left >= extractBitmap.getWidth()) {
                    pixel = extractBitmap.getPixel(extractBitmap.getWidth() - 1, extractBitmap.getHeight() / 2);
                } else {
                    pixel = extractBitmap.getPixel(bounds.left, extractBitmap.getHeight() / 2);
                }
                // Rebuilding with Color.rgb drops the sampled alpha, so a gradient pick is always
                // fully opaque.
                Integer num = Integer.valueOf(Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
                // The holder's color field is shared state that mode 1 also overwrites, so
                // whichever bar moved last wins.
                colorPickerHolder.color = num;
                ImageFilterView imageFilterView2 = (ImageFilterView) ((ColorPickerBinding) colorPickerHolder.binding).preview;
                NullChecks.checkNotNull(num);
                imageFilterView2.setBackgroundColor(num.intValue());
                ((ImageFilterView) ((ColorPickerBinding) colorPickerHolder.binding).preview).post(new SeekBarBinder(colorPickerHolder, 1));
                return;
            case 1:
                NullChecks.checkNotNullParameter(seekBar, "sb");
                Rect bounds2 = seekBar.getThumb().getBounds();
                NullChecks.checkNotNullExpressionValue(bounds2, "sb.thumb.bounds");
                ColorPickerHolder colorPickerHolder2 = (ColorPickerHolder) this.target;
                Drawable drawable2 = ((ImageView) ((ColorPickerBinding) colorPickerHolder2.binding).ivTr).getDrawable();
                NullChecks.checkNotNullExpressionValue(drawable2, "bind.ivTr.drawable");
                ImageView imageView2 = (ImageView) ((ColorPickerBinding) colorPickerHolder2.binding).ivTr;
                NullChecks.checkNotNullExpressionValue(imageView2, "bind.ivTr");
                Bitmap extractBitmap2 = ColorPickerHolder.extractBitmap(colorPickerHolder2, drawable2, imageView2);
                // Same right-edge clamp as mode 0, applied to the transparency strip's bitmap.
                if (bounds2.left >= extractBitmap2.getWidth()) {
                    pixel2 = extractBitmap2.getPixel(extractBitmap2.getWidth() - 1, extractBitmap2.getHeight() / 2);
                } else {
                    pixel2 = extractBitmap2.getPixel(bounds2.left, extractBitmap2.getHeight() / 2);
                }
                // Unlike mode 0, the sampled alpha is kept, so the transparency strip's opacity
                // becomes part of the stored color.
                colorPickerHolder2.color = Integer.valueOf(Color.argb(Color.alpha(pixel2), Color.red(pixel2), Color.green(pixel2), Color.blue(pixel2)));
                ImageFilterView imageFilterView3 = (ImageFilterView) ((ColorPickerBinding) colorPickerHolder2.binding).ivColor;
                Integer num2 = (Integer) colorPickerHolder2.color;
                NullChecks.checkNotNull(num2);
                imageFilterView3.setImageDrawable(new ColorDrawable(num2.intValue()));
                SeekBar seekBar2 = (SeekBar) ((ColorPickerBinding) colorPickerHolder2.binding).sbTr;
                NullChecks.checkNotNullExpressionValue(seekBar2, "bind.sbTr");
                // Called after the color is stored, so the helper sees the new value.
                ColorPickerHolder.syncAlphaBar(colorPickerHolder2, seekBar2);
                TextView textView = (TextView) ((ColorPickerBinding) colorPickerHolder2.binding).tvHex;
                Integer num3 = (Integer) colorPickerHolder2.color;
                NullChecks.checkNotNull(num3);
                // Masking with 4294967295L turns the signed ARGB int into its unsigned 32-bit
                // value, so eight hex digits always print. For example, half-transparent red,
                // whose int is negative, prints as #80FF0000.
                String format = String.format("#%08X", Arrays.copyOf(new Object[]{Long.valueOf(((long) num3.intValue()) & 4294967295L)}, 1));
                NullChecks.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                return;
            default:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                DrawActivity drawActivity = (DrawActivity) this.target;
                ((DrawView) drawActivity.getBinding().drawView).setStrokeWidth(((VerticalSeekBar) drawActivity.getBinding().rangeBar).getProgress());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a touch does nothing beyond the null check, whatever the mode.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Stopping a touch does nothing beyond the null check either.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                NullChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
