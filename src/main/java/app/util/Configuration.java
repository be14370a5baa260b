package app.util;

/**
 * Datatransport's clock.
 */
public interface Configuration {
    long getTime();
}
