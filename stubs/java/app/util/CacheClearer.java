// Stand-in for Glide's resource release callback.
package app.util;

/**
 * Releases what it holds.
 */
public interface CacheClearer {
    void release();
}
