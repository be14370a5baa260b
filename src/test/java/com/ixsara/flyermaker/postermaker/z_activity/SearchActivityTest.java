/*
 * Opens the search screen with a query extra and checks its results and empty view. A matching
 * word lists posters, and a word with no match shows "Poster Not Found". An empty box or a null
 * query shows "Nothing found" instead.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTest {

    /**
     * Builds the activity with the query extra, which may be null, and lets it settle before
     * returning.
     */
    private SearchActivity search(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("query", query);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aWordListsJustThePostersThatHoldItAndNoMatchShowsTheEmptyView() {
        // "party" must match exactly three posters.
        RecyclerView found = search("party").findViewById(R.id.rvSearch);
        assertEquals(3, found.getAdapter().getItemCount());

        // With no match, the list is empty and the empty view shows "Poster Not Found". Clearing
        // the box changes the message to "Nothing found".
        SearchActivity none = search("zebra");
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rvSearch)).getAdapter().getItemCount());
        ViewGroup empty = none.findViewById(R.id.tvEmpty);
        TextView message = (TextView) empty.getChildAt(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Poster Not Found", message.getText().toString());
        ((EditText) none.findViewById(R.id.etSearch)).setText("");
        idle();
        assertEquals("Nothing found", message.getText().toString());

        // A null query leaves the search box empty and shows the same "Nothing found" message.
        SearchActivity opened = search(null);
        assertEquals("", ((EditText) opened.findViewById(R.id.etSearch)).getText().toString());
        assertEquals("Nothing found", ((TextView) ((ViewGroup) opened.findViewById(R.id.tvEmpty)).getChildAt(0)).getText().toString());
    }
}
