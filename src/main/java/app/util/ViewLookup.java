package app.util;

import android.view.View;

/**
 * View lookups for hand-written bindings; same as ViewFinder.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * find also matches root; findChildViewById searches only its children.
     */
    public static <T extends View> T find(View root, int id) {
        return ViewFinder.findView(root, id);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
