/*
 * Reacts to the keyboard's action key in SearchActivity's field. Only the search action is
 * handled; any other action returns false, so default handling goes on. A search stores the
 * trimmed text as the query, resets paging to page 1 and empties both poster lists. It then hides
 * the empty view and loads either the defaults or the search results.
 */
package util;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;

import app.util.EmptyViewBinding;

/**
 * SearchActivity's search key: starts a new search for the typed text from its first page, or
 * shows what a blank search shows.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Trimming turns "  sale " into "sale", and text of spaces alone becomes empty, which
        // counts as blank below.
        activity.query = view.getText().toString().trim();
        activity.page = 1;
        // The activity's list and the adapter's list are cleared separately before the adapter is
        // notified.
        activity.posters.clear();
        activity.posterImgAdapter.posters.clear();
        activity.posterImgAdapter.notifyDataSetChanged();
        ((EmptyViewBinding) activity.getBinding().tvEmpty).emptyLayout.setVisibility(View.GONE);
        if (TextHelper.isBlank(activity.query)) {
            activity.loadDefaults();
        } else {
            activity.loadSearchResults();
        }
        return true;
    }
}
