package app.util;

/**
 * Firebase qualifier of the Blocking executor.
 */
public @interface BlockingQualifier {
}
