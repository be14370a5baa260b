// Stand-in for Firebase Components' @Background executor qualifier.
package app.util;

/**
 * Firebase qualifier of the Background executor.
 */
public @interface BackgroundQualifier {
}
