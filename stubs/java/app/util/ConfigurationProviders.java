// Stand-in for Google datatransport's wall-clock provider (TimeModule).
package app.util;

/**
 * Provides the wall clock.
 */
public final class ConfigurationProviders implements Provider {
    public static final ConfigurationProviders INSTANCE = new ConfigurationProviders();

    @Override
    public Object get() {
        return (Clock) System::currentTimeMillis;
    }
}
