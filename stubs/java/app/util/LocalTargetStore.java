// Stand-in for Firestore's LocalStore parts that allocate targets.
package app.util;

/**
 * Firestore's local store parts used to allocate targets.
 */
public final class LocalTargetStore {
    public final TargetIdSequence targetIdGenerator;
    public final Persistence persistence;
    public final TargetCache targetCache;

    public LocalTargetStore(TargetIdSequence targetIdGenerator, Persistence persistence, TargetCache targetCache) {
        this.targetIdGenerator = targetIdGenerator;
        this.persistence = persistence;
        this.targetCache = targetCache;
    }

    public interface Persistence {
        ReferenceDelegate getReferenceDelegate();
    }

    public interface ReferenceDelegate {
        long getCurrentSequenceNumber();
    }

    public interface TargetCache {
        void addTarget(TargetRecord record);
    }
}
