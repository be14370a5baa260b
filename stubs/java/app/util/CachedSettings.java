// Stand-in for Firebase Crashlytics' Settings.
package app.util;

import org.json.JSONObject;

/**
 * Crashlytics settings: the settings JSON and when it expires.
 */
public final class CachedSettings {
    public final JSONObject json;
    public final long expiresAtMillis;

    public CachedSettings(JSONObject json, long expiresAtMillis) {
        this.json = json;
        this.expiresAtMillis = expiresAtMillis;
    }
}
