// Stand-in for Firestore's LruGarbageCollector.
package app.util;

import java.util.Map;

/**
 * Firestore's LRU garbage collector: its size threshold and the store it collects from.
 */
public final class CacheCollector {
    public final Params params;
    public final Delegate delegate;

    public CacheCollector(Params params, Delegate delegate) {
        this.params = params;
        this.delegate = delegate;
    }

    /**
     * -1 turns collection off.
     */
    public static final class Params {
        public final long minBytesThreshold;

        public Params(long minBytesThreshold) {
            this.minBytesThreshold = minBytesThreshold;
        }
    }

    public interface Delegate {
        long getByteSize();

        long getSequenceNumberCount();

        void forEachTarget(ValueListener consumer);

        void forEachOrphanedDocument(ValueListener consumer);

        int removeTargets(long upperBound, Map activeTargets);

        int removeOrphanedDocuments(long upperBound);
    }
}
