package app.util;

/**
 * Maps Platform ordinals to 1-based case numbers for a switch; unlisted values stay 0.
 */
public abstract class PlatformMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Platform.values().length];
        mapping[Platform.Android.ordinal()] = 1;
        mapping[Platform.Fire.ordinal()] = 2;
        mapping[Platform.Huawei.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
