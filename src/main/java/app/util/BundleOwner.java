package app.util;

/**
 * Key under which a deferred encode is stored.
 */
public interface BundleOwner {
}
