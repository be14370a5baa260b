// Stand-in for Firestore's DocumentKey.
package app.util;

/**
 * Firestore document key: the path of one document.
 */
public final class DocumentKey implements Comparable<DocumentKey> {
    public final DocumentPath path;

    public DocumentKey(DocumentPath path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        // Compares the joined path text; Firestore compares segment by segment, so the order can
        // differ.
        return path.toString().compareTo(other.path.toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
