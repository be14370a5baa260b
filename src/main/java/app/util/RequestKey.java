package app.util;

/**
 * Disk cache key.
 */
public interface RequestKey {
}
