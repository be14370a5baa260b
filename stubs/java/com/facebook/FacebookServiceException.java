// Stand-in for the Facebook SDK's FacebookServiceException: a failure carrying the server's request error.
package com.facebook;

public final class FacebookServiceException extends FacebookException {
    private final FacebookRequestError requestError;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }

    public FacebookRequestError getRequestError() {
        return requestError;
    }
}
