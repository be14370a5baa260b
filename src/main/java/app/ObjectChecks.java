/*
 * Forwards both arguments to NullChecks.areEqual; the private constructor prevents instances.
 */
package app;

import app.util.NullChecks;

/**
 * Null-safe equality check.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }
}
