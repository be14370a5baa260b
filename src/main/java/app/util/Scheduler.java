package app.util;

/**
 * Datatransport's synchronization guard.
 */
public interface Scheduler {
}
