/*
 * Combines two checks in one test. Given a JSON list of two categories and the index 1,
 * CategoryActivity must open its pager on the second tab, and that tab's list adapter must report
 * 3 items. Then the native ad pattern of the loaded configuration is set to "0".
 * FullScreenActivity, given a row of two posters, must then list exactly those 2 items, so the
 * pattern adds no row.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest extends AppTest {

    @Test
    public void aCategoryOpensOnItsTabWithItsPostersAndViewAllShowsTheRowWhenTheAdPatternHasNoFlagForIt() throws Exception {
        String categories = "[{\"category_key\":\"sale\",\"category_name\":\"Sale\"},{\"category_key\":\"party\",\"category_name\":\"Party\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("poster category list", categories).putExtra("category of poster", 1);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        idle();
        ViewPager pager = category.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // requireView throws IllegalStateException when the returned fragment has no view, so
        // idle() has to run before this.
        RecyclerView party = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.rvPoster);
        assertEquals(3, party.getAdapter().getItemCount());

        // config() reaches the app's loaded AddClass by reflection. The change is made before
        // FullScreenActivity is built so that the new screen reads the new pattern.
        config().setNativePtn("0");
        String row = "[{\"imgurl\":\"images/a.png\",\"isPro\":false},{\"imgurl\":\"images/b.png\",\"isPro\":true}]";
        Intent all = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class)
                .putExtra("poster category list", row).putExtra("category of poster", "Sale");
        FullScreenActivity screen = Robolectric.buildActivity(FullScreenActivity.class, all).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvViewAll)).getAdapter().getItemCount());
    }
}
