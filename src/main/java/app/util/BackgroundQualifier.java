package app.util;

/**
 * Firebase qualifier of the Background executor.
 */
public @interface BackgroundQualifier {
}
