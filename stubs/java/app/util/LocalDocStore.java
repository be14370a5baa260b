// Stand-in for Firestore's LocalStore.
package app.util;

import java.util.Map;
import java.util.Set;

/**
 * Firestore's local store: the mutation queue, remote documents, overlays, local documents and
 * the targets held by id.
 */
public final class LocalDocStore {
    public MutationQueue mutationQueue;
    public RemoteDocumentCache remoteDocuments;
    public OverlayCache overlayCache;
    public LocalDocuments localDocuments;
    public Map targetDataById;

    public interface MutationQueue {
        void acknowledgeBatch(MutationBatch batch, ByteToken streamToken);

        void removeMutationBatch(MutationBatch batch);

        void performConsistencyCheck();
    }

    public interface RemoteDocumentCache {
        DocumentState get(DocumentKey key);

        void add(DocumentState document, Version readTime);

        Map getAllDocuments(Set keys);
    }

    public interface OverlayCache {
        void removeOverlaysForBatchId(int batchId);
    }

    public interface LocalDocuments {
        RemoteDocumentCache getRemoteCache();

        void recalculateAndSaveOverlays(Map documents);

        Object getDocuments(Set keys);
    }
}
