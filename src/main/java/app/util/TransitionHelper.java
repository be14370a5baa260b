package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixsara.flyermaker.postermaker.R;

/**
 * Watches the editor's bottom panel (R.id.ll) and tells the listener each time the panel comes on
 * screen, so the options for the current selection are shown.
 */
public final class TransitionHelper {
    private View panel;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean shown;

    public void register(Activity activity, ControlListener listener) {
        View view = activity.findViewById(R.id.ll);
        if (panel != null && layoutListener != null) {
            panel.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        panel = view;
        if (view == null) {
            return;
        }
        shown = view.isShown();
        layoutListener = () -> {
            boolean now = view.isShown();
            if (now && !shown) {
                listener.showControlForView(view);
            }
            shown = now;
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
