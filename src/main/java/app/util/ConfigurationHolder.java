package app.util;

/**
 * Datatransport's event store.
 */
public interface ConfigurationHolder {
}
