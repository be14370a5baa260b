package app.util;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * A gradient clicked in the text's option strip. Built with the picker first it is for the text
 * fill, with the picker last for the text background. The remover clears the background gradient,
 * the picker entry opens the gradient picker, any other gradient is applied through the picker's
 * callback.
 */
public final class GradientClickHandler implements GradientSelectionListener {
    public final MainActivity activity;
    public final GradientPicker picker;
    public final PosterText text;
    public final Child child;
    public final boolean background;

    /**
     * Passing the picker first makes this handler target the text fill.
     */
    public GradientClickHandler(MainActivity activity, GradientPicker picker, PosterText text, Child child) {
        this.activity = activity;
        this.picker = picker;
        this.text = text;
        this.child = child;
        this.background = false;
    }

    /**
     * Passing the picker last makes this handler target the text background.
     */
    public GradientClickHandler(MainActivity activity, PosterText text, Child child, GradientPicker picker) {
        this.activity = activity;
        this.picker = picker;
        this.text = text;
        this.child = child;
        this.background = true;
    }

    @Override
    public void applyGradient(MyGradient gradient) {
        // The picker entry opens the picker for either target.
        if (FontListAdapter.PICKER.equals(gradient.getGStart())) {
            picker.open();
        } else if (FontListAdapter.REMOVER.equals(gradient.getGStart())) {
            // For the fill, the remover does nothing here. Only the background gradient is cleared
            // and saved as an undo step.
            if (background) {
                text.setBackground(null);
                child.setBgGradient(null);
                activity.saveHistorySnapshot(activity.selectedLayout, child);
            }
        } else {
            // Ordinary gradients go to the picker's callback, which decides what they are applied
            // to.
            picker.callback.applyGradient(gradient);
        }
    }
}
