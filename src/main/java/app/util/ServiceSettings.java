package app.util;

/**
 * Request settings passed to the mobile ads settings manager.
 */
public final class ServiceSettings {
}
