package app.util;

import android.view.View;

/**
 * View lookup for hand-written bindings; same as ViewFinder.
 */
public final class BindingUtils {
    /**
     * Static helpers only, no instances.
     */
    private BindingUtils() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
