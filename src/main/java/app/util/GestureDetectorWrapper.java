package app.util;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gesture detector of the layer drag helper (long press starts a drag).
 */
public final class GestureDetectorWrapper extends GestureDetector {
    /**
     * mode is stored only; this class never reads it.
     */
    public final int mode;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, int mode) {
        super(context, listener);
        this.mode = mode;
    }
}
