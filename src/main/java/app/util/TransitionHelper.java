package app.util;

import android.app.Activity;
import android.view.View;

import com.ixsara.flyermaker.postermaker.R;

/**
 * After the editor rebuilds its poster, lets the listener set up the bottom panel (R.id.ll) for
 * the current selection once the new views are laid out.
 */
public final class TransitionHelper {

    public void register(Activity activity, ControlListener listener) {
        View panel = activity.findViewById(R.id.ll);
        if (panel != null) {
            // Posted to the panel's queue; when the activity has no R.id.ll, nothing is called.
            panel.post(() -> listener.showControlForView(panel));
        }
    }
}
