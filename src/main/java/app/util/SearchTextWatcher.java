package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;

/**
 * Watches a search box; kind 1 is the home tab's (its clear button shows only while there is
 * text), 2 SearchActivity's (emptying the box drops the results and shows what a blank search
 * shows).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 1 needs a HomeFragment owner and kind 2 a SearchActivity, or the casts throw.
        if (kind == 1) {
            ((HomeFragment) owner).binding.closeButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        SearchActivity activity = (SearchActivity) owner;
        // A box holding only spaces counts as empty. Changes are ignored while the binding is
        // null.
        if (s.toString().trim().isEmpty() && activity.binding != null) {
            activity.query = "";
            activity.page = 1;
            // Both the activity's list and the adapter's list are cleared before the refresh.
            activity.posters.clear();
            activity.posterImgAdapter.posters.clear();
            activity.posterImgAdapter.notifyDataSetChanged();
            activity.getBinding().rvSearch.setVisibility(View.GONE);
            activity.loadDefaults();
        }
    }
}
