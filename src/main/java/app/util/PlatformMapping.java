/*
 * Maps each PushPlatform ordinal to a case number: Android 1, Fire 2, Huawei 3; every other
 * constant maps to 0.
 */
package app.util;

public abstract class PlatformMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PushPlatform.values().length];
        mapping[PushPlatform.Android.ordinal()] = 1;
        mapping[PushPlatform.Fire.ordinal()] = 2;
        mapping[PushPlatform.Huawei.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
