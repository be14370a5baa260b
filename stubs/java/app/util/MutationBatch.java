// Stand-in for Firestore's MutationBatch.
package app.util;

import java.util.HashSet;
import java.util.List;

/**
 * Firestore batch of mutations written together.
 */
public final class MutationBatch {
    public final int batchId;
    public final List mutations;

    /**
     * Unlike Firestore's MutationBatch, this stub keeps no write time or base mutations.
     */
    public MutationBatch(int batchId, List mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public HashSet<DocumentKey> getKeys() {
        HashSet<DocumentKey> keys = new HashSet<>();
        for (Object mutation : mutations) {
            keys.add(((DocumentMutation) mutation).key);
        }
        return keys;
    }
}
