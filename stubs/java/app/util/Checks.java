// Stand-in for the assertion helpers of Firestore (hardAssert) and emoji2 (Preconditions).
package app.util;

/**
 * Argument and internal-state assertions.
 */
public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
