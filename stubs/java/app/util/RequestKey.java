// Stand-in for Glide's disk cache Key.
package app.util;

/**
 * Disk cache key.
 */
public interface RequestKey {
}
