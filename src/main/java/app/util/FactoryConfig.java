package app.util;

/**
 * Datatransport's event store, as handed to a scheduler.
 */
public interface FactoryConfig {
}
