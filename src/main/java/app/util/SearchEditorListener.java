/*
 * Handles the home search box's search key by opening SearchActivity with the trimmed text as the
 * "query" extra; kind is stored but not read here.
 */
package app.util;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;

/**
 * The home search box's search key (kind 1): opens SearchActivity with the typed text as "query".
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;
    public final int kind;

    public SearchEditorListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class)
                .putExtra("query", view.getText().toString().trim()));
        // Returning true marks the action as handled.
        return true;
    }
}
