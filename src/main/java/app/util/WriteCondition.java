package app.util;

/**
 * Firestore precondition of a write.
 */
public class WriteCondition {
}
