package app.util;

import android.widget.SeekBar;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Stores the editor slider's value in the item's Child when the slider is let go, then saves an
 * undo step. kind picks the property, with the slider's scale: 0 stroke width (/10), 1 stroke
 * opacity, 2 letter spacing (/100), 3 line spacing, 4 and 5 opacity (/100), 6 round corners
 * (/100), 7 brightness, 8 contrast, 9 exposure, 10 saturation, 11 warmth (all /100), 12 rotation,
 * 13 Y rotation, 14 X rotation, 15 shadow radius (/10), 16 shadow opacity, 17 and 18 background
 * pattern size.
 */
public final class ChildProgressListener implements UnaryCallback {
    public final MainActivity activity;
    public final Child child;
    public final int kind;

    public ChildProgressListener(MainActivity activity, Child child, int kind) {
        this.activity = activity;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Takes either the SeekBar itself or an Integer. Any other type throws ClassCastException,
        // and a null Integer throws when unboxed.
        int progress = value instanceof SeekBar ? ((SeekBar) value).getProgress() : (Integer) value;
        switch (kind) {
            case 0:
                // Example: progress 25 gives a stroke width of 2.5.
                child.setStrokeWidth(progress / 10.0f);
                break;
            case 1:
                child.setStrokeOpacity(progress);
                break;
            case 2:
                // Example: progress 150 gives a letter spacing of 1.5. The later /100 cases scale
                // the same way.
                child.setLetterSpacing(progress / 100.0f);
                break;
            case 3:
                child.setLineSpacing(progress);
                break;
            case 4:
            case 5:
                child.setOpacity(progress / 100.0f);
                break;
            case 6:
                child.setRound(progress / 100.0f);
                break;
            case 7:
                child.setBrightness(progress / 100.0f);
                break;
            case 8:
                child.setContrast(progress / 100.0f);
                break;
            case 9:
                child.setExposure(progress / 100.0f);
                break;
            case 10:
                child.setSaturation(progress / 100.0f);
                break;
            case 11:
                child.setWarmth(progress / 100.0f);
                break;
            case 12:
                // The rotations use the slider value as it is, without scaling.
                child.setRotation((float) progress);
                break;
            case 13:
                child.setRotationY((float) progress);
                break;
            case 14:
                child.setRotationX((float) progress);
                break;
            case 15:
                child.setShadowRadius(progress / 10.0f);
                break;
            case 16:
                child.setShadowOpacity(progress);
                break;
            // Every kind above 16, and any negative kind, sets the background pattern size.
            default:
                child.setBgPatternSize(progress);
                break;
        }
        // The snapshot is taken after the change, so the undo step holds the new value. One is
        // saved on every call, even if the value did not change.
        activity.saveHistorySnapshot(activity.selectedLayout, child);
        return null;
    }
}
