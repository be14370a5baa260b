// Stand-in for Glide's deferred encode key.
package app.util;

/**
 * Key under which a deferred encode is stored.
 */
public interface BundleOwner {
}
