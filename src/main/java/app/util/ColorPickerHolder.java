/*
 * Builds and shows the colour picker dialog, keeping the chosen ARGB value in color. It hands
 * itself to SeekBarBinder and ColorSeekListener objects, which share that state. Touching the
 * square moves the pointer and posts a sampling step. updatePreview recomputes color from a picked
 * colour and the alpha bar, then refreshes the swatch, the alpha bar's gradient, its thumb tint
 * and the hex text. The other constructor only stores the views of activity_shape, so a holder
 * built that way has no dialog.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;

import kotlin.jvm.functions.Function1;

/**
 * The colour picker dialog: a hue bar (sb over ivGd), a saturation/brightness square (iv, the
 * hue as its background) sampled under the pointer, and an alpha bar (sbTr over ivTr). Done hands
 * the colour as "#AARRGGBB" to the callback. Also the view binding of activity_shape.
 */
public final class ColorPickerHolder {
    // colour picker
    public Object binding;
    /**
     * The chosen colour with alpha, which Done formats. It starts as red so the square's
     * background has a hue before anything is picked.
     */
    public Integer color = Color.RED;
    /**
     * Only passed to the first updatePreview; nothing in this class changes it afterwards.
     */
    public Integer selectedColor = Color.RED;
    /**
     * Not assigned in this class; getBitmap returns it as it is.
     */
    public Bitmap bitmap;
    public Dialog dialog;
    public Function1 callback;

    // activity_shape
    public View root;
    public Object banner;
    public Object pb;
    public Object rvShape;
    public Object toolbar;
    public Object emptyView;
    public int variant;

    public ColorPickerHolder(RelativeLayout root, LinearLayout banner, ProgressBar pb, RecyclerView rvShape,
                             ToolbarBinding toolbar, EmptyViewBinding emptyView, int variant) {
        this.root = root;
        this.banner = banner;
        this.pb = pb;
        this.rvShape = rvShape;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.variant = variant;
    }

    @SuppressLint("ClickableViewAccessibility")
    public ColorPickerHolder(Activity activity, Function1 callback) {
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null, false);
        this.root = view;
        ColorPickerBinding bind = new ColorPickerBinding(view);
        bind.imageView = ViewFinder.findChildViewById(view, R.id.iv);
        bind.preview = bind.imageView;
        bind.pointer = ViewFinder.findChildViewById(view, R.id.pointer);
        bind.ivGd = ViewFinder.findChildViewById(view, R.id.ivGd);
        bind.seekBar = ViewFinder.findChildViewById(view, R.id.sb);
        bind.ivTr = ViewFinder.findChildViewById(view, R.id.ivTr);
        bind.sbTr = ViewFinder.findChildViewById(view, R.id.sbTr);
        bind.colorPreview = ViewFinder.findChildViewById(view, R.id.colorPreview);
        bind.ivColor = ViewFinder.findChildViewById(view, R.id.ivColor);
        bind.tvHex = ViewFinder.findChildViewById(view, R.id.tvHex);
        this.binding = bind;

        // Seven stops at 0, 60, … 360 degrees. The last stop equals the first (red), so the bar
        // wraps around; for example, stop 2 is 120 degrees, pure green.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        ((ImageView) bind.ivGd).setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues));
        ((ImageView) bind.imageView).setImageDrawable(new LayerDrawable(new Drawable[]{
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.WHITE, Color.TRANSPARENT}),
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.BLACK})}));
        // The overlays run white to clear from left to right and clear to black from top to
        // bottom, so the pure hue of this background shows at the top right.
        bind.imageView.setBackgroundColor(color);
        bind.imageView.setOnTouchListener((v, event) -> {
            // Up and cancel events are ignored, so the last down or move position stays picked.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                View pointer = bind.pointer;
                // Clamped to the last pixel, so a finger dragged past the edge still samples
                // inside the square. The pointer is then centred on that point.
                float x = Math.max(0, Math.min(event.getX(), v.getWidth() - 1));
                float y = Math.max(0, Math.min(event.getY(), v.getHeight() - 1));
                pointer.setX(x - pointer.getWidth() / 2f);
                pointer.setY(y - pointer.getHeight() / 2f);
                // Posted, so sampling runs after this touch event has been handled.
                v.post(new SeekBarBinder(this, 1));
            }
            return true;
        });
        ((SeekBar) bind.sbTr).setMax(255);
        ((SeekBar) bind.sbTr).setProgress(255);
        ((SeekBar) bind.sbTr).setOnSeekBarChangeListener(new ColorSeekListener(this, 1));
        // First fill of the swatch, alpha bar and hex text. The alpha bar was just set to 255, so
        // the colour starts opaque.
        updatePreview(this, selectedColor);

        dialog = new Dialog(activity);
        dialog.setContentView(view);
        view.findViewById(R.id.tvDone).setOnClickListener(v -> {
            dialog.dismiss();
            // Masking to a long gives eight hex digits for negative ints; for example, opaque red
            // (-65536) becomes #FFFF0000.
            callback.invoke(String.format("#%08X", color.intValue() & 0xFFFFFFFFL));
        });
        // Posted, so it runs only after dialog.show() below has returned.
        bind.ivGd.post(new SeekBarBinder(this, 0));
        dialog.show();
    }

    public View getRoot() {
        return root;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The drawable as drawn at the view's size, so a position on the view is a pixel of it.
     */
    public static Bitmap extractBitmap(ColorPickerHolder holder, Drawable drawable, ImageView view) {
        // At least 1x1 because createBitmap rejects a zero size, which a view has before layout.
        Bitmap result = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
        drawable.draw(new Canvas(result));
        return result;
    }

    /**
     * Tints the hue bar's thumb with the hue now under it.
     */
    public static void setupSeekBar(ColorPickerHolder holder, SeekBar seekBar) {
        // Needs the square's background to be a ColorDrawable, as setBackgroundColor leaves it;
        // preview is the square itself.
        seekBar.setThumbTintList(ColorStateList.valueOf(((ColorDrawable) ((ColorPickerBinding) holder.binding).preview.getBackground()).getColor()));
    }

    /**
     * The colour picked in the square: the alpha bar runs from transparent to it, and the chosen
     * colour takes it with the alpha bar's opacity.
     */
    public static void updatePreview(ColorPickerHolder holder, Integer picked) {
        ColorPickerBinding bind = (ColorPickerBinding) holder.binding;
        ((ImageView) bind.ivTr).setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{picked & 0x00FFFFFF, picked | 0xFF000000}));
        SeekBar alphaBar = (SeekBar) bind.sbTr;
        // Alpha is scaled to 0..255. With max 255 and progress 128, alpha is 0x80, so picked red
        // gives 0x80FF0000. The picked colour's own alpha is dropped.
        holder.color = (alphaBar.getProgress() * 255 / alphaBar.getMax()) << 24 | (picked & 0x00FFFFFF);
        ((ImageView) bind.ivColor).setImageDrawable(new ColorDrawable(holder.color));
        // Runs after color is set, so the thumb gets the new value.
        syncAlphaBar(holder, alphaBar);
        ((TextView) bind.tvHex).setText(String.format("#%08X", holder.color & 0xFFFFFFFFL));
    }

    /**
     * Tints the alpha bar's thumb with the chosen colour.
     */
    public static void syncAlphaBar(ColorPickerHolder holder, SeekBar seekBar) {
        seekBar.setThumbTintList(ColorStateList.valueOf(holder.color));
    }
}
