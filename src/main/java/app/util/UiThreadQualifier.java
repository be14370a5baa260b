package app.util;

/**
 * Firebase qualifier of the UiThread executor.
 */
public @interface UiThreadQualifier {
}
