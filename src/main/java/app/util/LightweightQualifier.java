package app.util;

/**
 * Firebase qualifier of the Lightweight executor.
 */
public @interface LightweightQualifier {
}
