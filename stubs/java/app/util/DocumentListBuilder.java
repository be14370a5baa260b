// Stand-in for Firestore's Target.DocumentsTarget.Builder.
package app.util;

/**
 * Builder of a DocumentList.
 */
public final class DocumentListBuilder extends MessageBuilder {
    public DocumentListBuilder() {
        super(DocumentList.getDefaultInstance());
    }
}
