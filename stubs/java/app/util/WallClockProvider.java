// Stand-in for Google datatransport's wall-clock provider (TimeModule).
package app.util;

/**
 * Provides the wall clock.
 */
public final class WallClockProvider implements Provider {
    public static final WallClockProvider INSTANCE = new WallClockProvider();

    @Override
    public Object get() {
        return (Clock) System::currentTimeMillis;
    }
}
