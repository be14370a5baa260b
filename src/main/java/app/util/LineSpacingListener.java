/*
 * Applies the slider value to a text as extra line spacing as the slider moves.
 */
package app.util;

import android.util.TypedValue;

import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Shows the line spacing slider's value (in dp) on the text while dragging.
 */
public final class LineSpacingListener implements UnaryCallback {
    public final int mode;
    public final MainActivity activity;
    public final PosterText text;

    public LineSpacingListener(int mode, MainActivity activity, PosterText text) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        int progress = (Integer) value;
        // Progress counts in dp, so 10 on a screen with density 2 adds 20 px between lines; the
        // multiplier 1.0 leaves the font's own spacing unscaled.
        text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, progress,
                activity.getResources().getDisplayMetrics()), 1.0f);
        return null;
    }
}
