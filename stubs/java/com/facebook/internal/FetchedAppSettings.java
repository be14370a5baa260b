// Stand-in for the Facebook SDK's FetchedAppSettings: the app's settings from Facebook.
package com.facebook.internal;

public final class FetchedAppSettings {
    private final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }

    public boolean getCodelessEventsEnabled() {
        return codelessEventsEnabled;
    }
}
