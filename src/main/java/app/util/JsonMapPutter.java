/*
 * Turns a fixed map into a one-argument Kotlin function. When called with a JSONObject, it passes
 * that object and the map to JsonMaps.putMap, then returns Unit.
 */
package app.util;

import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JsonMapPutter extends Lambda implements Function1 {
    final Map<String, Object> map;

    public JsonMapPutter(Map<String, ? extends Object> map) {
        super(1);
        this.map = (Map<String, Object>) map;
    }

    @Override
    public Object invoke(Object input)
    {
        // The cast throws ClassCastException for any input that is not a JSONObject.
        invoke((JSONObject) input);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject it)
    {
        Intrinsics.checkNotNullParameter(it, "");
        JsonMaps.putMap(it, map);
    }
}
