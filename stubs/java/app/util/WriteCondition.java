// Stand-in for Firestore's Precondition.
package app.util;

/**
 * Firestore precondition of a write.
 */
public class WriteCondition {
}
