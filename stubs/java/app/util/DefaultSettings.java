// Stand-in for Firebase Crashlytics' default settings.
package app.util;

import org.json.JSONObject;

/**
 * Crashlytics settings used until fetched ones arrive: empty, cached for an hour.
 */
public final class DefaultSettings {
    public static final long CACHE_DURATION_MILLIS = 3600 * 1000L;

    public static CachedSettings create(TimeSource time) {
        return new CachedSettings(new JSONObject(), time.getCurrentTimeMillis() + CACHE_DURATION_MILLIS);
    }
}
