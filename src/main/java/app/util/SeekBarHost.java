package app.util;

/**
 * Owner of the three-bar panel: holds its binding and the last value of each bar, indexed by the
 * SeekListener kind (1 second bar, 2 first bar, 3 third bar).
 */
public final class SeekBarHost {
    public final SeekBarBinding binding;
    /**
     * Size four lets kinds 1 to 3 index the array directly; values start at 0.
     */
    public final int[] progress = new int[4];

    public SeekBarHost(SeekBarBinding binding) {
        this.binding = binding;
    }
}
