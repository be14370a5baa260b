package app.util;

public final class IntEnums {
    /**
     * True when the two enum ordinals are the same.
     */
    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
