/*
 * Groups a ConstraintLayout, an ImageFilterView and a TextView passed in together, so callers can
 * reach all three views through one object.
 */
package app.util;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViews {
    public final ConstraintLayout rootLayout;
    public final ImageFilterView imageView;
    public final TextView labelView;

    public LayoutViews(ConstraintLayout rootLayout, ImageFilterView imageView, TextView labelView, int variant) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.labelView = labelView;
    }
}
