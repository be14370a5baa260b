package app.util;

/**
 * Bound to its owner's lifecycle.
 */
public interface Lifecycle {
}
