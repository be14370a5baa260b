package app.util;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

/**
 * Receives the gradient picked in the editor's option list.
 */
public interface GradientSelectionListener {
    /**
     * The gradient may be a marker whose gStart is FontListAdapter.REMOVER or PICKER, not a real
     * colour.
     */
    void applyGradient(MyGradient gradient);
}
