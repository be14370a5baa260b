// Stand-in for Firestore's QueryPurpose.
package app.util;

/**
 * Why Firestore keeps a query target.
 */
public enum TargetPurpose {
    LISTEN
}
