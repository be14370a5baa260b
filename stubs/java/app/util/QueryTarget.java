// Stand-in for Firestore's core Target.
package app.util;

/**
 * Firestore query target.
 */
public class QueryTarget {
}
