package app.util;

/**
 * OneSignal subscription channel.
 */
public enum ContactChannel {
    SMS,
    EMAIL
}
