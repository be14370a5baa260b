package app.util;

/**
 * Provides the work scheduler.
 */
public interface MonitorProvider extends Provider {
}
