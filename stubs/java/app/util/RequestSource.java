// Stand-in for Glide's ResourceEncoder.
package app.util;

/**
 * Glide's encoder of a resource into the disk cache.
 */
public interface RequestSource {
}
