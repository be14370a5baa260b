// Stand-in for Firestore's LRU garbage collector sequence-number consumer.
package app.util;

/**
 * Feeds sequence numbers into a buffer: kind 0 takes them from targets, any other kind takes them
 * as they are.
 */
public final class BufferConsumer implements ValueListener {
    public final SequenceNumberBuffer buffer;
    public final int kind;

    public BufferConsumer(SequenceNumberBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void onValue(Object value) {
        buffer.addElement(kind == 0 ? ((TargetRecord) value).sequenceNumber : (Long) value);
    }
}
