// Stand-in for the HTTP response of the copied SDK code's GET helper.
package app.util;

import java.net.HttpURLConnection;

/**
 * An opened HTTP connection's response.
 */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
