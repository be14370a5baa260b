package app.util;

/**
 * The app-wide scope service handed out by CommonUtilsKt's AppScope.
 */
public final class AppScope {
}
