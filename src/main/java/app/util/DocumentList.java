/*
 * Keeps an ordered list of document strings and serves the message operations selected through
 * dynamicMethod. One default instance is created and registered in the static initializer, and
 * getDefaultInstance, defaultInstance and newBuilder all start from it. addDocuments appends to a
 * given message.
 */
package app.util;

public final class DocumentList extends DefaultInstance {
    private static final DocumentList DEFAULT_INSTANCE;
    public static final int DOCUMENTS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private ProtoList documents_ = EmptyProtoLists.EMPTY;

    public static void addDocuments(DocumentList documentList, String str) {
        documentList.getClass();
        str.getClass();
        ProtoList protoList = documentList.documents_;
        // A list not flagged mutable may be the shared EMPTY list, so it is replaced by a mutable
        // copy before appending.
        if (!((ProtoMutableList) protoList).mutable) {
            documentList.documents_ = DefaultInstance.mutableCopy(protoList);
        }
        documentList.documents_.add(str);
    }

    static {
        DocumentList documentList = new DocumentList();
        DEFAULT_INSTANCE = documentList;
        DefaultInstance.registerDefaultInstance(DocumentList.class, documentList);
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        // Ordinal 0 yields the byte 1 and 1 yields null. Ordinal 2 names the documents_ field, and
        // 3 to 5 give a new message, a new builder and the default instance. Ordinal 6 gives the
        // parser, and any other ordinal throws.
        switch (methodType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"documents_"});
            case 3:
                return new DocumentList();
            case 4:
                return new DocumentListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads ask at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DocumentList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DocumentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentListBuilder newBuilder() {
        return (DocumentListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getFirstDocument() {
        // Assumes at least one document was added.
        return (String) this.documents_.get(0);
    }

    public final int getDocumentsCount() {
        return this.documents_.size();
    }
}
