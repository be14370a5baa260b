package app.util;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the layer list: rows slide when moved, without the cross-fade on change.
 */
public final class LayerItemAnimator extends DefaultItemAnimator {

    public LayerItemAnimator() {
        // With change animations off, a rebound row is redrawn in place instead of cross-faded.
        setSupportsChangeAnimations(false);
    }
}
