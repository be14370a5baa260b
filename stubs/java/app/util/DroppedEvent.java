// Stand-in for Google datatransport's LogEventDropped.
package app.util;

/**
 * Count of events dropped from one log source for one reason.
 */
public final class DroppedEvent {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DroppedEvent(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
