// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection.
package app.util;

/**
 * Work run inside one database transaction; returns its result.
 */
public interface SynchronizedTask {
    Object execute();
}
