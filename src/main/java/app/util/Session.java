package app.util;

/**
 * Datatransport's event store configuration.
 */
public interface Session {
}
