// Stand-in for Firestore's target cache row being read.
package app.util;

/**
 * Firestore target-cache row being read: the decoded target and the highest id seen.
 */
public final class RecordTarget {
    public StoredTarget decodedValue;
    public int maxCount;
}
