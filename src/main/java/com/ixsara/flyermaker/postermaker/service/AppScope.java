package com.ixsara.flyermaker.postermaker.service;

/**
 * The app-wide scope service handed out by CommonUtilsKt's AppScope.
 */
public final class AppScope {
}
