// Stand-in for Kotlin's comparisons (compareValues).
package app.util;

/**
 * Natural-order comparison where null sorts before every other value.
 */
public final class Comparisons {
    private Comparisons() {
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
