package app.util;

import android.widget.SeekBar;

/**
 * Keeps the value of one of the host's bars; kind is the slot in SeekBarHost.progress.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarHost owner;
    public final int kind;

    public SeekListener(SeekBarHost owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change is stored, whether from the user or set in code; kind must be 0 to 3.
        owner.progress[kind] = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
