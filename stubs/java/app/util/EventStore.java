// Stand-in for Google datatransport's EventStore.
package app.util;

/**
 * Datatransport's event store.
 */
public interface EventStore {
}
