/*
 * Checks the Saved tab's drafts and favourites. One test makes a draft by copying a text item and
 * confirming the exit dialog, then finds it in the drafts list and reopens it with both items.
 * Another puts a native-ad setup into the drafts adapter and checks that a row rebound from a
 * draft to the ad slot opens nothing when clicked. The last test unlikes a favourite, which
 * removes it from the list, and checks that the home shortcut jumps to the drafts page.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.NewDraftData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.BaseViewHolder;
import app.util.DraftsFragment;
import app.util.MultiViewAdapter;

@RunWith(RobolectricTestRunner.class)
public class SavedTabTest extends AppTest {

    @Test
    public void aDraftKeptOnLeavingTheEditorIsListedAndReopensWithItsItems() {
        // The poster has one text child. Gravity 17 is Gravity.CENTER.
        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FFF3E0\",\"fonts\":[],\"children\":[{\"type\":\"PosterText\","
                + "\"name\":\"title\",\"src\":\"BIG SALE\",\"x_pos\":75,\"y_pos\":110,\"layout_width\":500,\"layout_height\":140,"
                + "\"rotation\":0,\"opacity\":1,\"gravity\":17,\"text_color\":\"#D32F2F\"}]}";
        MainActivity editor = openEditor(json);
        // Selecting the text and copying it gives the draft two children.
        tap(editor.childViews.get(0), 10, 10);
        editor.binding.ivCopy.performClick();
        idle();
        // Back opens exitDialog. Its tvApply button keeps the draft and finishes the editor, as
        // isFinishing confirms.
        editor.onBackPressed();
        idle();
        editor.exitDialog.findViewById(R.id.tvApply).performClick();
        idle();
        assertTrue(editor.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_4);
        idle();
        // The drafts list is reached through savedFragment after switching to page_4. It must hold
        // only the draft made above.
        RecyclerView drafts = home.savedFragment.draftsTab.list;
        assertEquals(1, drafts.getAdapter().getItemCount());
        drafts.getChildAt(0).performClick();
        idle();
        Intent reopen = shadowOf(home).getNextStartedActivity();
        // The reopen intent carries the draft-fragment marker extra. An editor built from it
        // restores both children.
        assertEquals("extra is from draft fragment", reopen.getStringExtra("from this or that component"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, reopen).setup().get();
        idle();
        assertEquals(2, again.childViews.size());
    }

    @Test
    public void aDraftRowReusedForAnAdThatFailsToLoadOpensNoDraft() throws Exception {
        // The ad settings are set before HomeActivity is built, so the adapters see them.
        config().setN1("native");
        config().setNativePtn("10000000000000000000");
        config().setNativeAdIndex(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_4);
        idle();
        DraftsFragment tab = home.savedFragment.draftsTab;
        // Two drafts go in. After construction, index 1 of the caller's own list is null, which
        // matches nativeAdIndex 1, so the adapter edits that list in place.
        ArrayList<NewDraftData> drafts = new ArrayList<>(Arrays.asList(new NewDraftData("{}", "", 1L), new NewDraftData("{}", "", 2L)));
        MultiViewAdapter adapter = new MultiViewAdapter(home, drafts, tab);
        assertNull(drafts.get(1));
        // One holder is bound to draft 0 and then rebound to the null slot 1, as RecyclerView
        // reuse would do. Clearing earlier started activities means the final null check concerns
        // only this click.
        BaseViewHolder row = adapter.onCreateViewHolder(0, tab.list);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        idle();
        shadowOf(home).clearNextStartedActivities();
        row.itemView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anUnlikedFavouriteLeavesTheListAndTheDraftShortcutOpensTheDraftPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView sale = ((RecyclerView) home.findViewById(R.id.rvMyPoster)).getChildAt(0).findViewById(R.id.rvPoster);
        // Liking feed item 1 creates the single favourite counted below.
        sale.getChildAt(1).findViewById(R.id.ivLike).performClick();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.page_4);
        idle();
        ViewPager pages = (ViewPager) home.savedFragment.binding.viewPager;
        // Page 1 of the saved pager holds favourites. Unliking there must drop the item from the
        // list at once.
        pages.setCurrentItem(1);
        idle();
        RecyclerView favourites = home.savedFragment.favoritesTab.list;
        assertEquals(1, favourites.getAdapter().getItemCount());
        item(favourites, 0).findViewById(R.id.likeID).performClick();
        assertEquals(0, favourites.getAdapter().getItemCount());

        tabs.setSelectedItemId(R.id.page_1);
        idle();
        // On the first tab, llToDraft must switch to page_4 and to page 0 of the saved pager, the
        // drafts page.
        home.findViewById(R.id.llToDraft).performClick();
        idle();
        assertEquals(R.id.page_4, tabs.getSelectedItemId());
        assertEquals(0, pages.getCurrentItem());
    }
}
