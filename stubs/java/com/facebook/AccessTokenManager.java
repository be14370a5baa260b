// Stand-in for the Facebook SDK's AccessTokenManager: holds the current access token; nobody is logged in here.
package com.facebook;

public final class AccessTokenManager {
    public static final Companion Companion = new Companion();
    private static final AccessTokenManager INSTANCE = new AccessTokenManager();
    private AccessToken currentAccessToken;

    public AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static final class Companion {
        public AccessTokenManager getInstance() {
            return INSTANCE;
        }
    }
}
