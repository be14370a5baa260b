// Stand-in for the string and enum helpers of the copied Firestore code.
package app.util;

public final class Helpers {
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * True when the two enum ordinals are the same.
     */
    public static boolean sameValue(int first, int second) {
        return first == second;
    }
}
