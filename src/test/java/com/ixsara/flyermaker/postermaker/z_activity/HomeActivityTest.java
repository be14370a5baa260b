/*
 * Checks the home screen's bottom navigation and back handling. The menu has five items, and
 * selecting the fourth puts the pager on index 3. Back from another tab returns to the first tab.
 * On the first tab, the first back only shows a toast, and a second back finishes the activity.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.view.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {

    @Test
    public void opensOnFiveTabsAndBackLeavesOnlyFromTheFirstOnASecondPress() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        CustomViewPager pager = activity.findViewById(R.id.viewpagerID);
        assertEquals(5, nav.getMenu().size());

        // page_4 maps to pager index 3. The back press that follows must reset both the menu
        // selection and the pager to the first page.
        nav.setSelectedItemId(R.id.page_4);
        assertEquals(3, pager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(R.id.page_1, nav.getSelectedItemId());
        assertEquals(0, pager.getCurrentItem());

        // On the first tab, one back press only warns. The toast text must match exactly, trailing
        // space included.
        activity.onBackPressed();
        assertEquals("Press Back again to exit ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
