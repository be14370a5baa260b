package app.util;

/**
 * Progress side of the blur slider. Blurring is done once the slider is let go, so dragging only
 * records the value.
 */
public final class BlurProgressMapper implements UnaryCallback {
    public final int mode;
    public int value;

    public BlurProgressMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object progress) {
        // progress must be an Integer, or ClassCastException is thrown.
        value = (Integer) progress;
        return null;
    }
}
