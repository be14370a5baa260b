package util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;

/**
 * Pages SearchActivity's results (kind 5): scrolling to the end of the list asks for the next page,
 * unless a page is still loading or nothing was found.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;
    public final int kind;

    public ScrollListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll that has reached the bottom asks for more; an empty list means
        // nothing was found.
        if (dy <= 0 || recyclerView.canScrollVertically(1) || activity.posters.isEmpty()) {
            return;
        }
        // A visible progress bar marks a page still loading, so repeated scroll events do not
        // request the same page again.
        if (activity.getBinding().pb.getVisibility() == View.VISIBLE) {
            return;
        }
        // The page is raised before loading; SearchResultCallback lowers it again if that page
        // comes back empty.
        activity.page++;
        activity.loadSearchResults();
    }
}
