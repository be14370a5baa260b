package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for hand-written bindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Searches the children of root (not root itself); null when root has no child with that id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        // A plain View has no children, so the result is null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's whole subtree is searched; with duplicate ids the earliest child wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** Searches root and everything under it; null when no view has that id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        // Unchecked cast: a view of another type fails with ClassCastException where the caller
        // assigns it.
        return (T) root.findViewById(id);
    }
}
