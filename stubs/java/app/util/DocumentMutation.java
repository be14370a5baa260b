// Stand-in for Firestore's Mutation.
package app.util;

/**
 * Firestore mutation of one document, under a precondition.
 */
public abstract class DocumentMutation {
    public final DocumentKey key;
    public final WriteCondition precondition;

    public DocumentMutation(DocumentKey key, WriteCondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    public abstract MutationFieldMask applyMutation(DocumentState document, MutationFieldMask mask, WriteTime time);

    public abstract void applyUpdate(DocumentState document, MutationOutcome outcome);

    public abstract MutationFieldMask getPrecondition();

    public final boolean hasSameKeyAndCondition(DocumentMutation other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    public final int keyAndConditionHashCode() {
        return key.hashCode() * 31 + precondition.hashCode();
    }

    public final String keyAndConditionString() {
        return "key=" + key + ", precondition=" + precondition;
    }
}
