// Stand-in for Google datatransport's WorkInitializer.
package app.util;

/**
 * Datatransport's work initializer.
 */
public interface WorkInitializer {
}
