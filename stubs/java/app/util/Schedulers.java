// Stand-in for a protobuf-lite scheduler message.
package app.util;

/**
 * Message describing a scheduler; defaultScheduler is its shared default instance.
 */
public final class Schedulers {
    private static final Schedulers DEFAULT = new Schedulers();

    public static Schedulers defaultScheduler() {
        return DEFAULT;
    }
}
