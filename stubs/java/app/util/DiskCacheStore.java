// Stand-in for Glide's DiskCache.
package app.util;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * Glide disk cache.
 */
public interface DiskCacheStore {
    File getCacheFile(Key key);

    void encode(Key key, RequestBundle writer);
}
