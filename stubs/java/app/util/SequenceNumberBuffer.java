// Stand-in for Firestore's LruGarbageCollector.RollingSequenceNumberBuffer.
package app.util;

import java.util.Collections;
import java.util.PriorityQueue;

/**
 * Keeps the smallest sequence numbers seen, up to maxElements; the head is the largest of them.
 */
public final class SequenceNumberBuffer {
    public final int maxElements;
    public final PriorityQueue<Long> queue;

    public SequenceNumberBuffer(int maxElements) {
        this.maxElements = maxElements;
        this.queue = new PriorityQueue<>(maxElements, Collections.reverseOrder());
    }

    public void addElement(long sequenceNumber) {
        if (queue.size() < maxElements) {
            queue.add(sequenceNumber);
        } else if (sequenceNumber < queue.peek()) {
            queue.poll();
            queue.add(sequenceNumber);
        }
    }
}
