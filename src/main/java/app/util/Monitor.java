package app.util;

/**
 * Datatransport's work scheduler.
 */
public interface Monitor {
}
