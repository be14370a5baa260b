/*
 * Slider callback that converts the integer progress to a float and applies it to the PosterText
 * at once. Kind 0 sets stroke width and 1 letter spacing; any other kind sets shadow radius while
 * keeping the shadow's offset and colour.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.view.PosterText;

/**
 * Shows a text slider's value on the text while dragging: 0 stroke width (/10), 1 letter spacing
 * (/100), 2 shadow radius (/10).
 */
public final class ProgressMapper implements UnaryCallback {
    public final PosterText text;
    public final int kind;

    public ProgressMapper(PosterText text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be an Integer; e.g. progress 25 gives a stroke of 2.5, a spacing of 0.25
        // or a shadow radius of 2.5.
        int progress = (Integer) value;
        switch (kind) {
            case 0:
                text.setStrokeWidth(progress / 10.0f);
                break;
            case 1:
                text.setLetterSpacing(progress / 100.0f);
                break;
            default:
                text.setShadowLayer(progress / 10.0f, text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
                break;
        }
        // Nothing is returned; the only effect is the change to the text.
        return null;
    }
}
