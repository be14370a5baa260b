package app.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.chip.ChipGroup;

import java.lang.reflect.Field;

/**
 * Multipurpose listener holder: the Play review manager's handler, and a chip group's checked-state
 * listener with its group and state source. Built with the editor's poster and picker, it picks a
 * colour from the poster: the picker follows the finger, the colour under it is previewed, and the
 * colour under it when the finger lifts is applied.
 */
public class ChipCheckListener {
    public Handler handler;
    public Object chipGroup;
    public Object stateSource;
    public FrameLayout container;
    public View picker;
    public ImageColorPreviewCallback preview;
    public ImageColorApplyCallback apply;
    public Bitmap snapshot;

    public ChipCheckListener() {
    }

    /**
     * The ChipCheckListener a chip group reports its checked chips to, or null when the group has
     * another kind of listener or none.
     */
    public static ChipCheckListener listenerOf(ChipGroup group) {
        try {
            // The private field is read by reflection. Any reflective failure, such as a renamed
            // field, gives null instead of throwing.
            Field field = ChipGroup.class.getDeclaredField("onCheckedStateChangeListener");
            field.setAccessible(true);
            Object listener = field.get(group);
            return listener instanceof ChipCheckListener ? (ChipCheckListener) listener : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public ChipCheckListener(FrameLayout container, View picker, ImageColorPreviewCallback preview, ImageColorApplyCallback apply) {
        this.container = container;
        this.picker = picker;
        this.preview = preview;
        this.apply = apply;
        // The snapshot is taken once, before the picker is added, so the picker is never sampled.
        // Later changes to the poster are not seen.
        snapshot = CommonUtilsKt.captureViewBitmap(container);
        CommonUtilsKt.removeFromParent(picker);
        container.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        picker.setVisibility(View.VISIBLE);
        // The picker's top-left corner goes to the centre, since its own size is not measured yet.
        picker.setX(container.getWidth() / 2.0f);
        picker.setY(container.getHeight() / 2.0f);
        container.setOnTouchListener((v, event) -> {
            // Clamped to the snapshot so getPixel stays in range. On a 400 px wide snapshot a
            // touch at -5 reads column 0 and one at 420 reads column 399.
            float x = Math.max(0, Math.min(event.getX(), snapshot.getWidth() - 1));
            float y = Math.max(0, Math.min(event.getY(), snapshot.getHeight() - 1));
            picker.setX(x - picker.getWidth() / 2.0f);
            picker.setY(y - picker.getHeight() / 2.0f);
            // Alpha is forced to opaque, so a transparent pixel still gives its RGB at full
            // opacity.
            int color = snapshot.getPixel((int) x, (int) y) | 0xFF000000;
            // Only the lift applies the colour. Down, move and cancel only preview it.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                apply.onColorPicked(color);
            } else {
                preview.onColorPicked(color);
            }
            return true;
        });
    }
}
