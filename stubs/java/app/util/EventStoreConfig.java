// Stand-in for Google datatransport's EventStoreConfig.
package app.util;

/**
 * Datatransport's event store configuration.
 */
public interface EventStoreConfig {
}
