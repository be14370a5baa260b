/*
 * Turns a picked gradient into a GradientDrawable on the shared poster container, records that
 * gradient on the poster layout, and then saves an undo step.
 */
package app.util;

import android.graphics.drawable.GradientDrawable;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Applies a gradient made in the gradient picker to the poster background. Saves an undo step.
 */
public final class BackgroundGradientProvider implements GradientSelectionListener {
    public final MainActivity activity;

    public BackgroundGradientProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyGradient(MyGradient gradient) {
        GradientDrawable drawable = new GradientDrawable(CommonUtilsKt.orientationValue(gradient.getOrientation()),
                new int[]{CommonUtilsKt.parseColorOrBlack(gradient.getGStart()), CommonUtilsKt.parseColorOrBlack(gradient.getGEnd())});
        drawable.setGradientType(gradient.getType());
        // Corner radius 0 keeps square corners across the whole poster.
        drawable.setCornerRadius(0.0f);
        MainActivity.posterContainer.setBackground(drawable);
        // The layout is updated before saveHistorySnapshot runs, so the snapshot is taken after
        // the change.
        activity.posterLayout.setBgGradient(gradient);
        activity.saveHistorySnapshot(null, null);
    }
}
