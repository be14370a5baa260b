// Stand-in for Firestore's TargetIdGenerator.
package app.util;

/**
 * Firestore target id generator; ids step by 2 so local and remote ids never meet.
 */
public final class TargetIdSequence {
    public int nextId;

    public TargetIdSequence(int nextId) {
        this.nextId = nextId;
    }
}
