// Stand-in for Firestore's internal assertion failure.
package app.util;

/**
 * Firestore's internal assertion failure.
 */
public final class AssertUtil {
    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
