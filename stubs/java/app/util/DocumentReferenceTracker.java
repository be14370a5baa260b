// Stand-in for Firestore's SQLiteLruReferenceDelegate.
package app.util;

/**
 * Firestore's SQLite reference delegate: the pinned documents and the database it cleans.
 */
public final class DocumentReferenceTracker {
    public final Object pins;
    public final Object database;

    public DocumentReferenceTracker(PinSet pins, SqlDatabase database) {
        this.pins = pins;
        this.database = database;
    }
}
