// Stand-in for Firebase Auth's token refresh failure.
package app.util;

/**
 * Firebase Auth: the token could not be refreshed.
 */
public class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }
}
