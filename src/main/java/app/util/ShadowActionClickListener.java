/*
 * Applies one text-style action to a PosterText, mirrors it into the layout Child, then records an
 * undo step through MainActivity. Actions 0 to 2 set the stroke style flags, and any other action
 * places the shadow along one axis. The second constructor only swaps the order of its arguments.
 */
package app.util;

import android.view.View;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Text style buttons: 0 line, 1 dashed and 2 dotted stroke; 3 to 6 cast the shadow up, down, left
 * or right. Each saves an undo step.
 */
public final class ShadowActionClickListener implements View.OnClickListener {
    public static final float SHADOW_OFFSET = 10.0f;

    public final MainActivity activity;
    public final PosterText text;
    public final Child child;
    public final int action;

    public ShadowActionClickListener(MainActivity activity, PosterText text, Child child, int action) {
        this.activity = activity;
        this.text = text;
        this.child = child;
        this.action = action;
    }

    public ShadowActionClickListener(MainActivity activity, Child child, PosterText text, int action) {
        this(activity, text, child, action);
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
            case 2:
                // Both flags are set every time, so switching styles never leaves dashed and
                // dotted on together, and action 0 clears both.
                text.dashed = action == 1;
                text.dotted = action == 2;
                text.invalidate();
                child.setStrokeStyle(action == 0 ? Child.LINE : action == 1 ? Child.DASH : Child.DOT);
                break;
            default:
                // The shadow keeps its current distance, but no less than 10. For example, with dx
                // 4 and dy -15, action 6 (right) gives dx 15 and dy 0.
                float distance = Math.max(SHADOW_OFFSET, Math.max(Math.abs(text.getShadowDx()), Math.abs(text.getShadowDy())));
                float dx = action == 5 ? -distance : action == 6 ? distance : 0.0f;
                float dy = action == 3 ? -distance : action == 4 ? distance : 0.0f;
                text.setShadowLayer(text.getShadowRadius(), dx, dy, text.getShadowColor());
                child.setShadowX(dx);
                child.setShadowY(dy);
                break;
        }
        activity.saveHistorySnapshot(activity.selectedLayout, child);
    }
}
