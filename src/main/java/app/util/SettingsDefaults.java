/*
 * BaseSettings instance whose values come from SettingsProvider.defaults(), passed through the
 * superclass constructor.
 */
package app.util;

public final class SettingsDefaults extends BaseSettings {
    public SettingsDefaults() {
        super(SettingsProvider.defaults());
    }
}
