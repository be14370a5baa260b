package com.ixsara.flyermaker.postermaker.service;

/**
 * The app's data repository service handed out by CommonUtilsKt's Repository.
 */
public final class Repository {
}
