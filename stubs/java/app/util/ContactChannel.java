// Stand-in for OneSignal's subscription channel.
package app.util;

/**
 * OneSignal subscription channel.
 */
public enum ContactChannel {
    SMS,
    EMAIL
}
