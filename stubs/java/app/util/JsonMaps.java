// Stand-in for OneSignal's JSONObject helpers.
package app.util;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OneSignal's JSONObject helpers.
 */
public final class JsonMaps {
    /**
     * Puts every entry of the map into the object; null values become JSON null.
     */
    public static JSONObject putMap(JSONObject json, Map<String, Object> map) {
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                json.put(entry.getKey(), value == null ? JSONObject.NULL : JSONObject.wrap(value));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
