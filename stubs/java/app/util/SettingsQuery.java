// Stand-in for Firebase Crashlytics' SettingsRequest.
package app.util;

/**
 * Crashlytics' settings request builder.
 */
public interface SettingsQuery {
}
