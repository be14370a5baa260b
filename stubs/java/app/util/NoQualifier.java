// Stand-in for Firebase Components' unqualified marker.
package app.util;

/**
 * Firebase Components marker for a dependency without a qualifier.
 */
public @interface NoQualifier {
}
