// Stand-in for the owner of Firebase Auth's token refresher.
package app.util;

/**
 * Owner of a token refresher.
 */
public final class TokenRefreshHolder {
    public final TokenRefresher refresher;

    public TokenRefreshHolder(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
