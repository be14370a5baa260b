package app.util;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;

/**
 * ColorActivity's swatch listener (ClickRouter action 8 reads its activity); it also takes the
 * gradient made in the GradientPicker and opens the preview with it.
 */
public final class ColorClickListener implements GradientSelectionListener {
    public final ColorActivity activity;

    public ColorClickListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyGradient(MyGradient gradient) {
        // Kind 1 is the gradient path. A new callback opens the preview from this activity for a
        // result.
        new ColorDialogCallback(activity, 1).invoke(gradient);
    }
}
