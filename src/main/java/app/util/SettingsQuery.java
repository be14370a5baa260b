package app.util;

/**
 * Crashlytics' settings request builder.
 */
public interface SettingsQuery {
}
