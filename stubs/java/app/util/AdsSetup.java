// Stand-in for the process-wide Google Mobile Ads setup.
package app.util;

/**
 * Process-wide ads setup.
 */
public final class AdsSetup {
    public static final AdsSetup instance = new AdsSetup();

    public final AdManager adManager = AdManager.getInstance();
}
