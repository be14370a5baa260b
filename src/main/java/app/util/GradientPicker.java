/*
 * Builds the whole dialog in code each time it opens: a preview strip, two palette rows and an
 * Apply label. The chosen colours live in fields shared by the swatch clicks and the preview
 * runnable. Because of that they carry over between openings of the same picker object.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

/**
 * A dialog to make a two-colour gradient: a start and an end colour are picked from a palette,
 * and Apply hands the gradient (top to bottom, linear) to the callback.
 */
public final class GradientPicker {
    /**
     * Swatch colours in row order; both rows use the same list.
     */
    public static final String[] PALETTE = {
            "#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4",
            "#009688", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#FF5722", "#795548", "#607D8B"};

    public final Activity activity;
    public final GradientSelectionListener callback;
    /**
     * The defaults are the third and seventh palette entries, and the choices are kept between
     * openings.
     */
    public String startColor = PALETTE[2];
    public String endColor = PALETTE[6];
    public Dialog dialog;

    public GradientPicker(Activity activity, GradientSelectionListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        open();
    }

    public void open() {
        // A new dialog is built on each call, and the field points at the latest one so that Apply
        // dismisses it.
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);
        root.setBackgroundColor(Color.WHITE);
        View preview = new View(activity);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
        // Redraws the preview from the current fields. It runs once now and again after every
        // swatch click.
        Runnable update = () -> preview.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
        update.run();
        // The first row sets the start colour and the second row sets the end colour.
        root.addView(palette(true, update));
        root.addView(palette(false, update));
        TextView apply = new TextView(activity);
        apply.setText("Apply");
        apply.setPadding(24, 24, 24, 24);
        apply.setTextColor(Color.parseColor("#3D5AFE"));
        apply.setOnClickListener(v -> {
            dialog.dismiss();
            // The gradient is built from the fields at click time; the other constructor arguments
            // are fixed.
            callback.applyGradient(new MyGradient(startColor, endColor, 1, 0, 0.0f));
        });
        root.addView(apply);
        dialog.setContentView(root);
        dialog.show();
    }

    private View palette(boolean start, Runnable update) {
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        LinearLayout row = new LinearLayout(activity);
        for (String color : PALETTE) {
            View swatch = new View(activity);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(v -> {
                if (start) {
                    startColor = color;
                } else {
                    endColor = color;
                }
                update.run();
            });
            // Swatch size and margins are raw pixels, so the swatches look smaller on denser
            // screens.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(72, 72);
            params.setMargins(6, 12, 6, 12);
            row.addView(swatch, params);
        }
        scroll.addView(row);
        return scroll;
    }
}
