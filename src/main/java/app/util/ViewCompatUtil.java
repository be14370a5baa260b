package app.util;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view animator bookkeeping shared by the editor's drag helper.
 */
public final class ViewCompatUtil {
    /**
     * Weak keys: an entry is dropped once its view is no longer otherwise reachable.
     */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatUtil() {
    }
}
