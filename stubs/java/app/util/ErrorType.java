// Stand-in for OneSignal's backend error type.
package app.util;

/**
 * OneSignal's classification of a failed backend response.
 */
public enum ErrorType {
    RETRYABLE,
    CONFLICT,
    INVALID,
    UNAUTHORIZED,
    MISSING
}
