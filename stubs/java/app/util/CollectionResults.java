// Stand-in for Firestore's LruGarbageCollector.Results.
package app.util;

/**
 * Outcome of one garbage collection run.
 */
public final class CollectionResults {
}
