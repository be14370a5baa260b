// Stand-in for Glide's deferred encode encoder.
package app.util;

/**
 * Encoder of a deferred encode.
 */
public interface PayloadSource {
}
