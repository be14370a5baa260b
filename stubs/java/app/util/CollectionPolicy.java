// Stand-in for Firebase Crashlytics' DataCollectionArbiter.
package app.util;

/**
 * Crashlytics' data collection arbiter.
 */
public interface CollectionPolicy {
}
