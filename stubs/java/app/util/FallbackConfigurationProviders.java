// Stand-in for Google datatransport's uptime clock provider (TimeModule).
package app.util;

import android.os.SystemClock;

/**
 * Provides the uptime clock.
 */
public final class FallbackConfigurationProviders implements Provider {
    public static final FallbackConfigurationProviders INSTANCE = new FallbackConfigurationProviders();

    @Override
    public Object get() {
        return (Clock) SystemClock::elapsedRealtime;
    }
}
