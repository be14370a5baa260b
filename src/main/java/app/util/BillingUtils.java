package app.util;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers.
 */
public final class BillingUtils {
    /**
     * Takes a value whose result is not needed.
     */
    public static void consume(Object value) {
    }

    /**
     * True when the two enum ordinals are the same.
     */
    public static boolean matches(int first, int second) {
        // Comparing ordinals is only meaningful when both come from the same enum.
        return first == second;
    }

    /**
     * Hooks run before a header behaviour starts or continues dragging its child; nothing to do by
     * default.
     */
    public static void handleTouchDown(View child) {
    }

    public static void handleTouchDrag(View child) {
    }

    /**
     * Inflates a list row in its parent's context (see ViewInflater).
     */
    public static View inflate(ViewGroup parent, int layout, Object unused, boolean attachToParent) {
        return ViewInflater.inflate(parent, layout, unused, attachToParent);
    }

    /**
     * A bundle holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
