package app.util;

/**
 * Hands out an instance on request.
 */
public interface Provider {
    Object get();
}
