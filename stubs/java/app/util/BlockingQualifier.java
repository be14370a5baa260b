// Stand-in for Firebase Components' @Blocking executor qualifier.
package app.util;

/**
 * Firebase qualifier of the Blocking executor.
 */
public @interface BlockingQualifier {
}
