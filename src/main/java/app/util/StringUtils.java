/*
 * Static helpers for comparing and joining strings. Four differently named methods all forward to
 * NullChecks.areEqual, so they behave identically.
 */
package app.util;

/**
 * Null-safe string comparisons and concatenation.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    // True when value equals other, and also when value is null or empty.
    public static boolean isEqualOrEmpty(String value, String other) {
        // For example, isEqualOrEmpty("", "x") and isEqualOrEmpty(null, "x") are true, while "a"
        // against null is false.
        return value == null || value.isEmpty() || value.equals(other);
    }

    /**
     * Appends to the caller's builder, so earlier contents stay in the result and the builder
     * itself is changed.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
