// Stand-in for Google Mobile Ads' process-wide internal services.
package app.util;

/**
 * Process-wide services of the ads code.
 */
public final class AdsInternals {
    public static final AdsInternals instance = new AdsInternals();

    public final AdErrorReporter errorReporter = new AdErrorReporter();
}
