package app.util;

/**
 * Datatransport's event scheduler.
 */
public interface Settings {
}
