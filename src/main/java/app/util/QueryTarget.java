package app.util;

/**
 * Firestore query target.
 */
public class QueryTarget {
}
