package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row in its parent's context; the parent only supplies layout params unless
 * attachToParent is set.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * unused is ignored; when attachToParent is true, LayoutInflater returns parent rather than
     * the new row.
     */
    public static View inflate(ViewGroup parent, int layout, Object unused, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attachToParent);
    }
}
