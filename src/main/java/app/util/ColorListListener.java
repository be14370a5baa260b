package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;

/**
 * Pages ColorActivity's pattern grid: scrolled to the bottom after a full page (6 patterns) came
 * in, it asks for the next page.
 */
public final class ColorListListener extends RecyclerView.OnScrollListener {
    public final ColorActivity activity;
    public final int kind;

    public ColorListListener(ColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Paging needs a downward scroll that reaches the end and a full last page. With page 2,
        // it asks only once at least 12 patterns are in. A short page stops paging.
        if (dy > 0 && !recyclerView.canScrollVertically(1)
                && activity.patterns.size() >= activity.page * 6) {
            activity.page++;
            activity.loadPatterns();
        }
    }
}
