// Stand-in for Firestore's MutableDocument.
package app.util;

/**
 * Firestore mutable document a mutation is applied to.
 */
public class DocumentState {
    public DocumentKey key;
    public Version version;
    public int documentState;
}
