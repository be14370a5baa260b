package app.util;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the colour ("#AARRGGBB") chosen in the colour dialog for the editor's target (key as in
 * ColorRequest) and applies it as if it had been chosen in the option strip: stored, with an undo
 * step. An opaque colour is passed on as "#RRGGBB".
 */
public final class DialogColorCallback implements Function1<Object, Object> {
    public final MainActivity activity;
    public final String key;
    public final PosterText text;
    public final Child child;

    public DialogColorCallback(MainActivity activity, String key, PosterText text, Child child) {
        this.activity = activity;
        this.key = key;
        this.text = text;
        this.child = child;
    }

    @Override
    public Object invoke(Object picked) {
        String color = (String) picked;
        // Drops a fully opaque alpha: "#FF336699" becomes "#336699". Any other alpha keeps all
        // nine characters.
        if (color.length() == 9 && color.toUpperCase().startsWith("#FF")) {
            color = "#" + color.substring(3);
        }
        FontListAdapter adapter = activity.colorOptionAdapter;
        // Without an adapter holding a request, the picked colour is not applied.
        if (adapter != null && adapter.request != null) {
            // Replays the pick through the strip's own click path, so storing and undo happen
            // there.
            new ClickRouter(adapter, -1, color, 2).onClick(null);
        }
        return Unit.INSTANCE;
    }
}
