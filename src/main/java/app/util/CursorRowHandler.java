/*
 * Handles one cursor row per call while a set of document paths is swept. It decodes the path in
 * column 0 and keeps the document if its key is in the tracker's pin set or it has a row in
 * document_mutations; otherwise it deletes the document's target-0 row. The caller's one-element
 * arrays act as shared out-parameters that build up the removal count and the removed keys, and
 * remember the last path across calls.
 */
package app.util;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorRowHandler implements ValueListener {
    public final DocumentReferenceTracker delegate;
    public final int[] count;
    public final List removed;
    public final DocumentPath[] lastPath;

    @Override
    public final void onValue(Object value) {
        Cursor cursor = (Cursor) value;
        DocumentReferenceTracker tracker = delegate;
        DocumentPath path = PathCodec.decode(cursor.getString(0));
        DocumentKey key = new DocumentKey(path);
        boolean pinned = ((PinSet) tracker.pins).contains(key);
        Object database = tracker.database;
        DocumentPath keyPath = key.path;
        boolean inUse;
        if (pinned) {
            inUse = true;
        } else {
            // a pending mutation on the document also keeps it
            SqlQuery query = ((SqlDatabase) database)
                    .query("SELECT 1 FROM document_mutations WHERE path = ?");
            query.bind(PathCodec.encode(keyPath));
            inUse = !query.isEmpty();
        }
        if (!inUse) {
            count[0]++;
            removed.add(key);
            ((SqlDatabase) database)
                    .execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0",
                    PathCodec.encode(keyPath));
        }
        // Written for every row, whether removed or kept, so once the cursor is drained it holds
        // the path of the final row handled.
        lastPath[0] = path;
    }

    public CursorRowHandler(DocumentReferenceTracker delegate, int[] count, ArrayList removed, DocumentPath[] lastPath) {
        this.delegate = delegate;
        this.count = count;
        this.removed = removed;
        this.lastPath = lastPath;
    }
}
