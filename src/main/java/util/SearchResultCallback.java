package util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;

import java.util.ArrayList;

import app.util.DataObserver;
import app.util.EmptyViewBinding;

/**
 * Receives one page of SearchActivity's results (kind 12) and appends it; with no result at all
 * the empty view says so. A page answering a query that has since changed is dropped.
 */
public final class SearchResultCallback implements DataObserver {
    public final SearchActivity activity;
    public final int kind;
    public final String query;

    public SearchResultCallback(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        // Captured when the request is made; a later search changes activity.query and makes this
        // result stale.
        this.query = activity.query;
    }

    @Override
    public void onDataLoaded(Object data) {
        // A stale result is dropped whole, page correction and empty view included.
        if (!query.equals(activity.query)) {
            return;
        }
        // data must be an ArrayList of Poster; null fails at isEmpty, and another type fails the
        // cast.
        ArrayList<Poster> found = (ArrayList<Poster>) data;
        if (found.isEmpty()) {
            // Past the last page: stay on it.
            if (activity.page > 1) {
                // Undoes ScrollListener's increment; for example, an empty page 3 sets page back
                // to 2, so the next scroll asks for 3 again.
                activity.page--;
            }
        } else {
            activity.posters.addAll(found);
            // The adapter gets its own copy rather than the list received here.
            activity.posterImgAdapter.addPendingPosters(new ArrayList<>(found));
            activity.posterImgAdapter.notifyDataSetChanged();
        }
        // Emptiness depends on the total: an empty later page keeps the earlier results on screen.
        boolean empty = activity.posters.isEmpty();
        EmptyViewBinding emptyView = (EmptyViewBinding) activity.getBinding().tvEmpty;
        emptyView.tvEmpty.setText("Poster Not Found");
        emptyView.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((RecyclerView) activity.getBinding().rvSearch).setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
