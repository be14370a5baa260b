// Stand-in for Firebase Crashlytics' CachedSettingsIo.
package app.util;

import java.io.File;

import org.json.JSONObject;

/**
 * Crashlytics' cached settings file; parse reads settings from its JSON, which carries expires_at
 * or else a cache_duration in seconds.
 */
public final class CacheStore {
    public final File file;

    public CacheStore(File file) {
        this.file = file;
    }

    public CachedSettings parse(JSONObject json) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return new CachedSettings(json, expiresAt);
    }
}
