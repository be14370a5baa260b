// Stand-in for Glide's DiskCacheProvider.
package app.util;

/**
 * Gives the disk cache to write to.
 */
public interface RequestContext {
    RequestQueue getQueue();
}
