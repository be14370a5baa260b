/*
 * Static guards that throw NullPointerException with Kotlin-style messages, plus a null-tolerant
 * equality test, lateinit failures and a buffered stream copy. Several methods are aliases that
 * just delegate.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null, equality and lateinit checks in the manner of Kotlin's Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The message names the expression, e.g. "binding.root must not be null".
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Gives e.g. "Parameter specified as non-null is null: parameter view" for the name "view".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and null against non-null as unequal; otherwise first.equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Always throws, so callers never get a normal return.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    // Copies everything left in input to output and returns the number of bytes copied.
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        // Streams are left open. With 20000 bytes read in full 8192-byte chunks, the loop writes
        // 8192, 8192 and 3616 and returns 20000; a read of 0 writes nothing and loops on.
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
