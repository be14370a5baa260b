package app.util;

import androidx.collection.LruCache;

public final class TextureCache {
    public static final TextureCache INSTANCE = new TextureCache();

    public final LruCache cache = new LruCache(20);

    /**
     * Returns the cached entry for the given key, or null if there is none.
     */
    public final CacheEntry getEntry(String url) {
        if (url == null) return null;
        // A null key returns null before the cache is consulted, so lookups never pass null to the
        // cache.
        CacheEntry existing = (CacheEntry) cache.get(url);
        if (existing != null) return existing;
        return null;
    }
}
