// Stand-in for Firebase Components' @UiThread executor qualifier.
package app.util;

/**
 * Firebase qualifier of the UiThread executor.
 */
public @interface UiThreadQualifier {
}
