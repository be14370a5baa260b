/*
 * Recolours a text's stroke or shadow as an opacity slider moves. It reuses the stored colour from
 * the layout child and swaps only its alpha.
 */
package app.util;

import android.graphics.Color;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Shows an opacity slider's value (0 to 255) on the text while dragging: 0 the stroke colour, 1 the
 * shadow colour.
 */
public final class OpacityProgressListener implements UnaryCallback {
    public final MainActivity activity;
    public final Child child;
    public final PosterText text;
    public final int kind;

    public OpacityProgressListener(MainActivity activity, Child child, PosterText text, int kind) {
        this.activity = activity;
        this.child = child;
        this.text = text;
        this.kind = kind;
    }

    public static int withAlpha(String color, int alpha) {
        // Replaces the alpha rather than scaling it: if the colour parses to 0xFFFF0000, alpha 128
        // gives 0x80FF0000.
        int value = CommonUtilsKt.parseColorOrBlack(color);
        return Color.argb(alpha, Color.red(value), Color.green(value), Color.blue(value));
    }

    @Override
    public Object invoke(Object value) {
        int alpha = (Integer) value;
        if (kind == 0) {
            // Without a stored stroke colour (or, below, shadow colour) the text is left
            // unchanged.
            if (child.getStrokeColor() != null) {
                text.setStroke(withAlpha(child.getStrokeColor(), alpha));
            }
        } else if (child.getShadowColor() != null) {
            // Radius and offsets are read back from the text so only the colour changes.
            text.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), withAlpha(child.getShadowColor(), alpha));
        }
        return null;
    }
}
