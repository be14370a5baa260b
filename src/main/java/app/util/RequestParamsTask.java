/*
 * When invoked, adds a screen's request parameters to the JSONObject the caller will send. The
 * kind decides how source is read. Kind 8 casts it to ColorActivity and copies page, and kind 9
 * uses it as the component string. Kind 10 copies SearchActivity's query and page, and any other
 * kind treats it as ShapeActivity and copies page. The source type must match the kind, or the
 * cast throws.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;
import com.ixsara.flyermaker.postermaker.z_activity.ShapeActivity;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills the JSON of a content request before it is sent; kind picks the screen: 8 ColorActivity
 * (pattern page), 9 a resource component name, 10 SearchActivity (query and page), 11
 * ShapeActivity (shape page).
 */
public final class RequestParamsTask implements Function0<Unit> {
    public final int kind;
    public final JSONObject json;
    public final Object source;

    public RequestParamsTask(int kind, JSONObject json, Object source) {
        this.kind = kind;
        this.json = json;
        this.source = source;
    }

    @Override
    public final Unit invoke() {
        try {
            // JSONObject.put replaces existing keys, so invoking again refreshes the values rather
            // than adding to them.
            switch (kind) {
                case 8:
                    json.put("page", ((ColorActivity) source).page);
                    break;
                case 9:
                    json.put("component", (String) source);
                    break;
                case 10:
                    SearchActivity searchActivity = (SearchActivity) source;
                    json.put("query", searchActivity.query);
                    json.put("page", searchActivity.page);
                    break;
                default:
                    json.put("page", ((ShapeActivity) source).page);
                    break;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
