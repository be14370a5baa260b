package app.util;

/**
 * Encoder of a deferred encode.
 */
public interface PayloadSource {
}
