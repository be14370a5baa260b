package app.util;

import org.json.JSONObject;

import okhttp3.RequestBody;

public class JsonBodies {

    public static RequestBody wrap(JSONObject json) {
        return AppFlags.toRequestBody(json);
    }
}
