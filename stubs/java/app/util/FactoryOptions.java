// Stand-in for Google datatransport's SchedulerConfig.
package app.util;

/**
 * Datatransport's scheduler configuration.
 */
public interface FactoryOptions {
}
