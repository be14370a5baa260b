// Stand-in for Play services measurement's upload result log.
package app.util;

import java.util.Map;

/**
 * Where analytics upload results are logged.
 */
public interface EventSink {
    void logEvent(String appId, int status, Throwable error, byte[] response, Map headers);
}
