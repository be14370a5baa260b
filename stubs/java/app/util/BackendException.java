// Stand-in for OneSignal's BackendException.
package app.util;

/**
 * OneSignal's failed backend call.
 */
public class BackendException extends Exception {
}
