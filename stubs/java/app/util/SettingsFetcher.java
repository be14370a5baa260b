// Stand-in for Firebase Crashlytics' SettingsJsonParser.
package app.util;

/**
 * Crashlytics' settings JSON transform.
 */
public interface SettingsFetcher {
}
