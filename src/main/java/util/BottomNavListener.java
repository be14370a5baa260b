/*
 * Maps the home screen's five bottom-navigation items to pager pages 0 to 4. It moves
 * HomeActivity's pager to that page without a scroll animation and copies the item's title into
 * the header text. Any other item id returns false, which tells NavigationBarView not to mark it
 * selected, so the pager and title stay as they were.
 */
package util;

import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.view.CustomViewPager;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

/**
 * The home screen's bottom navigation (kind 10): a tab shows its page and its title.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final HomeActivity activity;
    public final int kind;

    public BottomNavListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int page;
        int id = item.getItemId();
        // Example: R.id.page_3 gives page 2, the third page of the pager.
        if (id == R.id.page_1) {
            page = 0;
        } else if (id == R.id.page_2) {
            page = 1;
        } else if (id == R.id.page_3) {
            page = 2;
        } else if (id == R.id.page_4) {
            page = 3;
        } else if (id == R.id.page_5) {
            page = 4;
        } else {
            return false;
        }
        ((CustomViewPager) activity.getBinding().viewPager).setCurrentItem(page, false);
        ((TextView) activity.getBinding().tvTitle).setText(item.getTitle());
        // Returning true lets the navigation bar show the tapped item as selected.
        return true;
    }
}
