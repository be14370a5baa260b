package app.util;

import android.widget.SeekBar;

import com.ixsara.flyermaker.postermaker.z_activity.EraserActivity;

/**
 * The eraser's bars; kind 0 sets how far above the finger the brush ring sits (brushOffset), 1 the
 * brush size (brushDiameter, the bar's value plus 20).
 */
public final class EraserSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;
    public final int kind;

    public EraserSeekBarListener(EraserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            activity.brushOffset = progress;
        } else {
            // The size never drops below 20; progress 30 gives 50.
            activity.brushDiameter = progress + 20.0f;
        }
        // Redrawn at the ring's current centre, so the ring updates without a touch.
        activity.updateBrushCenter(activity.binding.brushContainingView.centerX, activity.binding.brushContainingView.centerY);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
