package com.ixsara.flyermaker.postermaker.service;

/**
 * The app-open ad.
 */
public class AppOpen {
    /**
     * True while an app-open ad is on screen.
     */
    public static boolean showing;
}
