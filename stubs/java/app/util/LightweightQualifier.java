// Stand-in for Firebase Components' @Lightweight executor qualifier.
package app.util;

/**
 * Firebase qualifier of the Lightweight executor.
 */
public @interface LightweightQualifier {
}
