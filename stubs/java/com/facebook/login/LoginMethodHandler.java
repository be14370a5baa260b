// Stand-in for the Facebook SDK's LoginMethodHandler: checks a login response; a code can't be exchanged without Facebook's server.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class LoginMethodHandler {
    public Bundle processCodeExchange(LoginClient.Request request, Bundle values) {
        String code = values.getString("code");
        if (code != null && !code.isEmpty()) {
            throw new FacebookException("Unable to exchange the authorization code: Facebook is not available");
        }
        return values;
    }
}
