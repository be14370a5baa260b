// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler: keeps the outcome of a login through the Facebook app.
package com.facebook.login;

import android.os.Bundle;

public abstract class NativeAppLoginMethodHandler extends LoginMethodHandler {
    public Bundle resultValues;
    public String errorType;
    public String errorMessage;
    public String errorCode;

    public void handleResultOk(LoginClient.Request request, Bundle extras) {
        this.resultValues = extras;
    }

    public void handleResultError(LoginClient.Request request, String errorType, String errorMessage, String errorCode) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
