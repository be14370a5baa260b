// Stand-in for Google Mobile Ads' flag store.
package app.util;

/**
 * Holds the ads flag reader; flags and settings are the same reader.
 */
public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();

    public final FlagReader flags = new FlagReader();
    public final FlagReader settings = this.flags;
}
