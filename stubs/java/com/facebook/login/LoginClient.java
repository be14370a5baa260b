// Stand-in for the Facebook SDK's LoginClient: its login request.
package com.facebook.login;

public final class LoginClient {
    public static final class Request {
    }
}
