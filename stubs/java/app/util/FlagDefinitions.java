// Stand-in for Play services measurement's feature flags.
package app.util;

/**
 * Analytics feature flag with its default value.
 */
public final class FlagDefinitions {
    public static final FlagDefinitions ENABLE_BUNDLE_ARRAYS = new FlagDefinitions("measurement.persisted_bundle_arrays", true);
    public final String name;
    public final boolean defaultValue;

    public FlagDefinitions(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
