/*
 * Applies a gradient picked for a text item to both the on-screen PosterText and its Child model,
 * so the undo snapshot matches what is drawn. Any non-zero target takes the background branch.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Applies a gradient to the selected text: 0 as its fill, 1 as its background. Saves an undo step.
 */
public final class ColorPickCallback implements GradientSelectionListener {
    public final MainActivity activity;
    public final PosterText text;
    public final Child child;
    public final int target;

    public ColorPickCallback(MainActivity activity, PosterText text, Child child, int target) {
        this.activity = activity;
        this.text = text;
        this.child = child;
        this.target = target;
    }

    @Override
    public void applyGradient(MyGradient gradient) {
        int start = CommonUtilsKt.parseColorOrBlack(gradient.getGStart());
        int end = CommonUtilsKt.parseColorOrBlack(gradient.getGEnd());
        if (target == 0) {
            // Fill: the plain colour is set to black and the model's text colour is cleared, so
            // the gradient is the only fill recorded.
            text.setTextColor(Color.BLACK);
            text.setGradient(start, end, gradient.getType(), gradient.getOrientation());
            child.setTextColor(null);
            child.setTxtGradient(gradient);
        } else {
            // The background is always drawn top to bottom with square corners, whatever the
            // gradient's type or orientation. The model still keeps the full gradient.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{start, end});
            drawable.setCornerRadius(0.0f);
            text.setBackground(drawable);
            child.setBgGradient(gradient);
        }
        activity.saveHistorySnapshot(activity.selectedLayout, child);
    }
}
