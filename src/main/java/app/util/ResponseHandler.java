package app.util;

/**
 * Options for an encode.
 */
public interface ResponseHandler {
}
