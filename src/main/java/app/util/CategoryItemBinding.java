package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Binding of a small image-and-text row; variant says whose: 0 rv_grid_category (HomeListAdapter),
 * 1 rv_preview (CanvasPreviewAdapter, whose gallery image goes in popImg), 2 rv_cat (the category
 * chips of MultiViewAdapter, see RvCatBinding).
 */
public class CategoryItemBinding {
    public final View root;
    public final int variant;

    // 0 rv_grid_category
    public ImageFilterView imageView;
    public TextView nameView;

    // 1 rv_preview
    public ImageFilterView preview;
    public ImageFilterView popImg;
    public TextView ratioText;

    // 2 rv_cat
    public TextView tvCat;

    /**
     * Only the fields of the chosen variant are set; the others stay null.
     */
    public CategoryItemBinding(View root, ImageFilterView image, TextView text, int variant) {
        this.root = root;
        this.variant = variant;
        // Any variant other than 0 or 1 is treated as rv_cat, and image is then ignored.
        switch (variant) {
            case 0:
                imageView = image;
                nameView = text;
                break;
            case 1:
                // Variant 1 puts the same view in both preview and popImg.
                preview = image;
                popImg = image;
                ratioText = text;
                break;
            default:
                tvCat = text;
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
