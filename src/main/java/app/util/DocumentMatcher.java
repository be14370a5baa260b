package app.util;

/**
 * Firestore document predicate.
 */
public interface DocumentMatcher {
    boolean matches(DocumentState document);
}
