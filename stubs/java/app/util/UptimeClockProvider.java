// Stand-in for Google datatransport's uptime clock provider (TimeModule).
package app.util;

import android.os.SystemClock;

/**
 * Provides the uptime clock.
 */
public final class UptimeClockProvider implements Provider {
    public static final UptimeClockProvider INSTANCE = new UptimeClockProvider();

    @Override
    public Object get() {
        return (Clock) SystemClock::elapsedRealtime;
    }
}
