package app.util;

/**
 * Gives a value.
 */
public interface ValueSupplier {
    Object get();
}
