package app.util;

import android.view.View;
import android.widget.SeekBar;

/**
 * View binding of a panel with three seek bars (set up by SeekBarSetupTask).
 */
public final class SeekBarBinding {
    /**
     * The bars are held in layout order; the SeekListener kinds map them to slots 2, 1 and 3.
     */
    public final View root;
    public final SeekBar firstSeekBar;
    public final SeekBar secondSeekBar;
    public final SeekBar thirdSeekBar;

    public SeekBarBinding(View root, SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar) {
        this.root = root;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
    }
}
