// Stand-in for Google datatransport's SynchronizationGuard.
package app.util;

/**
 * Datatransport's synchronization guard.
 */
public interface SynchronizationGuard {
}
