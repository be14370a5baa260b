package app.util;

/**
 * Options of a Play services API.
 */
public interface ValueOptions {
}
