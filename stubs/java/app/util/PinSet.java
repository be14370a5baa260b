// Stand-in for Firestore's ReferenceSet of pinned documents.
package app.util;

import java.util.HashSet;

/**
 * Documents kept from garbage collection.
 */
public final class PinSet extends HashSet<DocumentKey> {
}
