// Stand-in for Play services measurement's upload result listener.
package app.util;

import java.util.Map;

/**
 * Told of each analytics upload result: the app id, status, failure, response body and headers.
 */
public interface LogListener {
    void onEventLogged(String appId, int status, Throwable error, byte[] response, Map headers);
}
