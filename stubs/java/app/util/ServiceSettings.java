// Stand-in for Google Mobile Ads' settings manager request settings.
package app.util;

/**
 * Request settings passed to the mobile ads settings manager.
 */
public final class ServiceSettings {
}
