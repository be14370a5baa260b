// Stand-in for Firestore's document predicate.
package app.util;

/**
 * Firestore document predicate.
 */
public interface DocumentMatcher {
    boolean matches(DocumentState document);
}
