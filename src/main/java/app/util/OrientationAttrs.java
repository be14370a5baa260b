package app.util;

/**
 * Styleable array holding the android:orientation attribute.
 */
public abstract class OrientationAttrs {
    /**
     * Single-entry array, so the orientation value sits at index 0.
     */
    public static final int[] orientationAttrs = {
            android.R.attr.orientation,
    };
}
