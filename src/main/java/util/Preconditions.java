/*
 * Static forwards to app.util.NullChecks. Each method passes its arguments through unchanged, so
 * every result and exception comes from NullChecks, and the private constructor blocks
 * instantiation.
 */
package util;

import app.util.NullChecks;

/**
 * Null, equality and lateinit checks; same behaviour as app.util.NullChecks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        NullChecks.throwUninitializedPropertyAccessException(name);
    }
}
