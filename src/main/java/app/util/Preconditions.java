/*
 * Static forwarders to NullChecks, each under two or three names: a plain null check, the
 * parameter check, the expression-value check, equality, and the uninitialised-property throw.
 * Every method only delegates, so NullChecks decides the behaviour, including which exception is
 * thrown. The private constructor stops the class from being instantiated.
 */
package app.util;

/**
 * Null, equality and lateinit checks; same behaviour as NullChecks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        NullChecks.checkNotNull(value);
    }

    /**
     * The two-argument form is the parameter check, not the plain one, so name is reported as a
     * parameter name.
     */
    public static void checkNotNull(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value) {
        NullChecks.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    /**
     * NullChecks.areEqual decides how nulls compare here and in isEqual.
     */
    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        NullChecks.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        NullChecks.throwUninitializedPropertyAccessException(name);
    }
}
