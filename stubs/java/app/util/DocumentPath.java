// Stand-in for Firestore's ResourcePath.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Firestore resource path: its segments in order.
 */
public final class DocumentPath {
    public final List<String> segments;

    public DocumentPath(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentPath && segments.equals(((DocumentPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
