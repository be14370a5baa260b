// Stand-in for Firestore's TargetData.
package app.util;

/**
 * Firestore's stored target: the query, its id, the sequence number it was last used at and why.
 */
public final class TargetRecord {
    public final QueryTarget target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    public TargetRecord(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }
}
