package app.util;

/**
 * Firebase Auth: reCAPTCHA could not be set up for the call.
 */
public class RecaptchaHandlerException extends Exception {
    public RecaptchaHandlerException(String message) {
        super(message);
    }
}
