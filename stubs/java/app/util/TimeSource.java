// Stand-in for Firebase Crashlytics' CurrentTimeProvider.
package app.util;

/**
 * Crashlytics' current time provider.
 */
public interface TimeSource {
    long getCurrentTimeMillis();
}
