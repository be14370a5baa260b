package app.util;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Applies the colour picked from the poster as if it had been chosen in the option strip, which
 * stores it, saves an undo step and ends the picking.
 */
public final class ImageColorApplyCallback {
    public final MainActivity activity;
    public final String key;
    public final Child child;

    public ImageColorApplyCallback(MainActivity activity, String key, Child child) {
        this.activity = activity;
        this.key = key;
        this.child = child;
    }

    public void onColorPicked(int color) {
        String hex = String.format("#%06X", 0xFFFFFF & color);
        FontListAdapter adapter = activity.colorOptionAdapter;
        if (adapter != null && adapter.request != null) {
            new ClickRouter(adapter, -1, hex, 2).onClick(null);
        } else {
            activity.clearTouchListeners();
        }
    }
}
