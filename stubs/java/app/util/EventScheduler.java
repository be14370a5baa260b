// Stand-in for Google datatransport's event scheduler.
package app.util;

/**
 * Datatransport's event scheduler.
 */
public interface EventScheduler {
}
