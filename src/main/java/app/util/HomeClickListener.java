package app.util;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

/**
 * The home tab's buttons; kind 0 empties the search box, 1 clears the recent posters, 2 (continue a
 * draft) goes to the Saved tab's Draft page.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((EditText) fragment.binding.searchInput).setText("");
                break;
            case 1:
                MyManager.getRecentItems().clear();
                MyManager.editor.remove(MyManager.RECENT_KEY).apply();
                fragment.refreshRecent();
                break;
            default:
                if (fragment.getActivity() instanceof HomeActivity) {
                    HomeActivity activity = (HomeActivity) fragment.getActivity();
                    ((BottomNavigationView) activity.getBinding().bottomNavigation).setSelectedItemId(R.id.page_4);
                    if (activity.savedFragment.binding != null) {
                        ((ViewPager) activity.savedFragment.binding.viewPager).setCurrentItem(0);
                    }
                }
                break;
        }
    }
}
