package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that moves slowly, so a long list drifts toward its target instead of jumping.
 */
public class TargetSmoothScroller extends LinearSmoothScroller {
    // Milliseconds to scroll one inch; the platform default is 25.
    private static final float MILLISECONDS_PER_INCH = 2000f;

    public TargetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 440 dpi this is about 4.5 ms per pixel, so a 1000 px scroll takes about 4.5 s.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
