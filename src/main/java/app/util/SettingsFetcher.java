package app.util;

/**
 * Crashlytics' settings JSON transform.
 */
public interface SettingsFetcher {
}
