package app.util;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Shows an image slider's value (/100) on the image while dragging: 0 round corners,
 * 1 brightness, 2 saturation, 3 warmth.
 */
public final class ImageFilterMapper implements UnaryCallback {
    public final ImageFilterView view;
    public final int kind;

    public ImageFilterMapper(ImageFilterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float amount = (Integer) value / 100.0f;
        switch (kind) {
            case 0:
                view.setRoundPercent(amount);
                break;
            case 1:
                view.setBrightness(amount);
                break;
            case 2:
                view.setSaturation(amount);
                break;
            default:
                view.setWarmth(amount);
                break;
        }
        return null;
    }
}
