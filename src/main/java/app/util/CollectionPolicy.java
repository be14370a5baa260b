package app.util;

/**
 * Crashlytics' data collection arbiter.
 */
public interface CollectionPolicy {
}
