// Stand-in for Google datatransport's WorkScheduler.
package app.util;

/**
 * Datatransport's work scheduler.
 */
public interface WorkScheduler {
}
