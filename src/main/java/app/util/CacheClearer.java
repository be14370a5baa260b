package app.util;

/**
 * Releases what it holds.
 */
public interface CacheClearer {
    void release();
}
