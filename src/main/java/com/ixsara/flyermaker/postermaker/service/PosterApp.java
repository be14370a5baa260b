package com.ixsara.flyermaker.postermaker.service;

import android.app.Application;

/**
 * Loads the app's configuration before the first screen opens.
 */
public class PosterApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the configuration loads first.
        MyManager.init(this);
    }
}
