package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The screens' JSON converter: Gson reading with the class first or the JSON first, and writing.
 */
public final class GsonHelper {
    public final Gson gson;

    public GsonHelper() {
        this(new Gson());
    }

    public GsonHelper(Gson gson) {
        this.gson = gson;
    }

    /**
     * This is the same read with the class first. Both overloads delegate to Gson.fromJson(json,
     * type).
     */
    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /**
     * A Type, such as one from a TypeToken, allows generic targets like lists to be read.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
