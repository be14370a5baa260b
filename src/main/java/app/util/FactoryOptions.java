package app.util;

/**
 * Datatransport's scheduler configuration.
 */
public interface FactoryOptions {
}
