// Stand-in for Glide's DiskCache.
package app.util;

/**
 * Glide's disk cache: stores what the writer writes under the key.
 */
public interface RequestQueue {
    void enqueue(RequestKey key, RequestBundle writer);
}
