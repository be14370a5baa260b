// Stand-in for the Facebook SDK's UserSettingsManager: the user's SDK settings, at their defaults (codeless setup off).
package com.facebook;

public final class UserSettingsManager {
    private static final UserSettingsManager INSTANCE = new UserSettingsManager();

    public static UserSettingsManager getInstance() {
        return INSTANCE;
    }

    public static boolean getCodelessSetupEnabled() {
        return false;
    }
}
