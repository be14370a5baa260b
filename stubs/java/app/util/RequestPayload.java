// Stand-in for Glide's DataCacheWriter.
package app.util;

/**
 * Encoder waiting to write a decoded resource.
 */
public interface RequestPayload extends RequestSource {
}
