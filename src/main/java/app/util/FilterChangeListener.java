/*
 * Turns a slider or a raw integer into one image-adjustment value on the layer model, then asks
 * the editor to reload the image from its source so the new value shows.
 */
package app.util;

import android.widget.SeekBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Image effects that need the picture redrawn from its source: 0 blur (when the slider is let go,
 * saved with an undo step), 1 contrast and 2 exposure (/100, while dragging).
 */
public final class FilterChangeListener implements UnaryCallback {
    public final MainActivity activity;
    public final Child child;
    public final ImageFilterView view;
    public final int kind;

    public FilterChangeListener(MainActivity activity, Child child, ImageFilterView view, int kind) {
        this.activity = activity;
        this.child = child;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Accepts either the SeekBar itself or a boxed Integer progress value.
        int progress = value instanceof SeekBar ? ((SeekBar) value).getProgress() : (Integer) value;
        switch (kind) {
            case 0:
                child.setBlur(progress);
                break;
            case 1:
                // Contrast and exposure are stored as fractions, so progress 150 becomes 1.5f.
                child.setContrast(progress / 100.0f);
                break;
            default:
                child.setExposure(progress / 100.0f);
                break;
        }
        // The redraw runs for every kind, whether the value came from dragging or from letting go.
        activity.loadImageInto(child.getSrc(), child, view);
        // Only blur records an undo step here, and only after the image has been redrawn.
        if (kind == 0) {
            activity.saveHistorySnapshot(activity.selectedLayout, child);
        }
        return null;
    }
}
