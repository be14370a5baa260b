package app.util;

import org.json.JSONObject;

import okhttp3.RequestBody;

/**
 * Set when the liked posters change, so lists showing likes can refresh.
 */
public class LikeState {
    /**
     * Static, so it is shared across the whole process and is false again after a restart.
     */
    public static boolean dataChanged = false;

    public static RequestBody toRequestBody(JSONObject json) {
        return AppFlags.toRequestBody(json);
    }
}
