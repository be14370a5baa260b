// Stand-in for the Facebook SDK's WebLoginMethodHandler: keeps the outcome of a web login.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class WebLoginMethodHandler extends LoginMethodHandler {
    public Bundle resultValues;
    public FacebookException resultError;

    public void onComplete(LoginClient.Request request, Bundle values, FacebookException error) {
        this.resultValues = values;
        this.resultError = error;
    }
}
