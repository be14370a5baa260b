// Stand-in for Glide's encode Options.
package app.util;

/**
 * Options for an encode.
 */
public interface ResponseHandler {
}
