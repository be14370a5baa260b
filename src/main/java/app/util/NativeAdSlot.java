package app.util;

import android.widget.FrameLayout;

/**
 * A list row's native ad frame.
 */
public class NativeAdSlot {
    /**
     * Public and mutable. It stays null until whoever builds the row assigns it.
     */
    public FrameLayout nativeadplaceholder;
}
