package app.util;

/**
 * Datatransport's work initializer.
 */
public interface Clock {
}
