package app.util;

/**
 * Marker argument of the synthetic builder constructors; always passed as null.
 */
public final class BuilderMarker {
}
