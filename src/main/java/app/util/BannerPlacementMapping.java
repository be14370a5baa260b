/*
 * Builds a static lookup that maps each DisplayPosition ordinal to a switch case number from 1 to
 * 4; any position not listed stays 0.
 */
package app.util;

public abstract class BannerPlacementMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[DisplayPosition.values().length];
        is[DisplayPosition.TOP_BANNER.ordinal()] = 1;
        is[DisplayPosition.BOTTOM_BANNER.ordinal()] = 2;
        is[DisplayPosition.CENTER_MODAL.ordinal()] = 3;
        is[DisplayPosition.FULL_SCREEN.ordinal()] = 4;
        $EnumSwitchMapping$0 = is;
    }
}
