// Stand-in for Google datatransport's ClientHealthMetricsStore.
package app.util;

/**
 * Datatransport's client health metrics store.
 */
public interface StorageHelper {
}
