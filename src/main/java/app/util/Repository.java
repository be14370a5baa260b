package app.util;

/**
 * The app's data repository service handed out by CommonUtilsKt's Repository.
 */
public final class Repository {
}
