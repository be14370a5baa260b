package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.z_activity.ShapeActivity;

/**
 * Pages ShapeActivity's shapes (kind 6): scrolling to the end of the grid asks for the next page,
 * unless a page is still loading.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final ShapeActivity activity;
    public final int kind;

    public ScrollListener(ShapeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls that have reached the bottom count; an empty list is left to the
        // first load.
        if (dy <= 0 || recyclerView.canScrollVertically(1) || activity.shapes.isEmpty()) {
            return;
        }
        // A visible progress bar means a page is still loading, so the page number is not advanced
        // twice.
        if (((View) activity.getBinding().pb).getVisibility() == View.VISIBLE) {
            return;
        }
        activity.page++;
        activity.loadShapes();
    }
}
