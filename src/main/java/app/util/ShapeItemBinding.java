package app.util;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of rv_shape: the user's picture shown inside one shape.
 */
public final class ShapeItemBinding {
    public final ConstraintLayout root;
    public final ImageFilterView imageView;

    /**
     * Both views are kept as given; nothing is inflated here.
     */
    public ShapeItemBinding(ConstraintLayout root, ImageFilterView imageView, int variant) {
        this.root = root;
        this.imageView = imageView;
    }
}
