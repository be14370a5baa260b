// Stand-in for Play services measurement's settings.
package app.util;

import android.content.SharedPreferences;

/**
 * Analytics settings: the shared preferences they persist to, feature flags and a logger.
 */
public final class SettingsProvider {
    private static final SettingsProvider DEFAULTS = new SettingsProvider(null);
    private final SharedPreferences preferences;
    private final Flags flags = new Flags();
    private final Logger logger = new Logger();

    public SettingsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SettingsProvider defaults() {
        return DEFAULTS;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Flags getFlags() {
        return flags;
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Flags {
        /**
         * Ignores appId and gives the flag's default value, unlike the real measurement settings,
         * which can give a value set for that app.
         */
        public boolean isEnabled(String appId, FlagDefinitions flag) {
            return flag.defaultValue;
        }
    }

    public static final class Logger {
        public final Log log = new Log();
    }

    public static final class Log {
        public void secondary(String message) {
            android.util.Log.e("FA", message);
        }

        public void tertiary(String message, Object value) {
            android.util.Log.w("FA", message + ": " + value);
        }
    }
}
