package app.util;

import com.google.android.material.chip.ChipGroup;

/**
 * Receives the checked chip of an editor panel.
 */
public interface ChipStateSource extends ChipGroup.OnCheckedChangeListener {
}
