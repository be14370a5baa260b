// Stand-in for Firestore's ImmutableSortedMap of document versions.
package app.util;

import java.util.TreeMap;

/**
 * Document versions ordered by document key.
 */
public final class SortedDocMap extends TreeMap<DocumentKey, Version> {
}
