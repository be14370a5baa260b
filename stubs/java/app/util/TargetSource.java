// Stand-in for Glide's deferred encode resource.
package app.util;

/**
 * Resource of a deferred encode.
 */
public interface TargetSource {
}
