// Stand-in for Firebase Auth's reCAPTCHA setup failure.
package app.util;

/**
 * Firebase Auth: reCAPTCHA could not be set up for the call.
 */
public class RecaptchaHandlerException extends Exception {
    public RecaptchaHandlerException(String message) {
        super(message);
    }
}
