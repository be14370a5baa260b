// Stand-in for Google datatransport's WorkScheduler provider.
package app.util;

/**
 * Provides the work scheduler.
 */
public interface WorkSchedulerProvider extends Provider {
}
