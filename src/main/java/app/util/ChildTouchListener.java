/*
 * Turns touches on a poster item into selection and dragging. A down event selects the item
 * through the activity, which holds the shared selection fields, and records the finger's screen
 * position and the item's start position. Move events shift the outer frame by the finger's total
 * offset once it passes the touch slop. Up saves an undo snapshot only if a drag happened. Nothing
 * happens while the activity has editing turned off.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Touches on a poster item: a touch selects it (border, guides and the four corner handles) and
 * opens its options; dragging moves it and saves an undo step when released.
 */
public final class ChildTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final FrameLayout outer;
    public final FrameLayout container;
    public final FrameLayout border;
    public final View content;
    public final Child child;

    /**
     * Raw screen coordinates of the down event. View-relative coordinates would shift as the item
     * moves under the finger.
     */
    private float downX;
    private float downY;
    /**
     * The outer frame's position at the down event. Each move sets the position to this plus the
     * total offset, so steps do not accumulate.
     */
    private float startX;
    private float startY;
    /**
     * Set once the finger passes the slop, so a plain tap neither moves the item nor adds an undo
     * step.
     */
    private boolean moved;

    public ChildTouchListener(MainActivity activity, FrameLayout outer, FrameLayout container, FrameLayout border, View content, Child child) {
        this.activity = activity;
        this.outer = outer;
        this.container = container;
        this.border = border;
        this.content = content;
        this.child = child;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed.
        if (!activity.editingEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select();
                downX = event.getRawX();
                downY = event.getRawY();
                startX = outer.getX();
                startY = outer.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Example: with a slop of 8 px, dx 3 and dy 4 (distance 5) are ignored. Once moved
                // is true, small moves are followed too.
                if (!moved && Math.hypot(dx, dy) < ViewConfiguration.get(outer.getContext()).getScaledTouchSlop()) {
                    return true;
                }
                moved = true;
                outer.setX(startX + dx);
                outer.setY(startY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    activity.saveHistorySnapshot(outer, child);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Selects this item, unless it already is, and opens its options if the panel is not showing
     * them yet.
     */
    public void select() {
        // The overlay and handles are attached only when switching items. Touching the selected
        // item just reopens the panel and its options.
        boolean selected = activity.isSelectedLayout(outer);
        if (selected && activity.binding.ll.isShown()) {
            return;
        }
        if (!selected) {
            selectItem();
        }
        if (!activity.binding.ll.isShown()) {
            activity.showInFF(activity.binding.ll);
        }
        if (content instanceof PosterText) {
            activity.showTextOptions();
        } else if (content instanceof ImageFilterView) {
            activity.showImageOptions();
        }
    }

    /**
     * The old selection is cleared before the shared fields are replaced. The overlay is detached
     * before being added here because a view can have only one parent.
     */
    private void selectItem() {
        activity.removeSelection(container);
        activity.selectedBorder = border;
        activity.selectedLayout = outer;
        activity.selectedView = content;
        ViewUtils.removeFromParent(activity.selectionOverlay);
        outer.addView(activity.selectionOverlay);
        activity.addDeleteHandle(outer, child);
        activity.addFlipHandle(outer, child, border);
        activity.addRotateHandle(outer, child, activity.selectionOverlay);
        activity.addZoomHandle(outer, child);
        border.setBackgroundResource(R.drawable.bg_boder);
    }
}
