// Stand-in for the enum comparison helper of the copied Firestore code.
package app.util;

public final class IntEnums {
    /**
     * True when the two enum ordinals are the same.
     */
    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
