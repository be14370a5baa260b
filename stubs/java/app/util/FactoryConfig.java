// Stand-in for Google datatransport's event store as handed to a scheduler.
package app.util;

/**
 * Datatransport's event store, as handed to a scheduler.
 */
public interface FactoryConfig {
}
