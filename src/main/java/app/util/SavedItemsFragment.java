/*
 * Fragment that shows two tabs, drafts and favorites, in a ViewPager linked to a TabLayout.
 * onCreateView inflates the layout and stores the view holder in binding. onViewCreated then reads
 * binding to attach the adapter, so it depends on onCreateView having succeeded. The two tab
 * fragments are created once, in the constructor, and reused each time the view is built.
 */
package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.material.tabs.TabLayout;

public class SavedItemsFragment extends BaseFragment {
    public final DraftsFragment draftsTab;
    public final FavoritesFragment favoritesTab;
    public ClientOptions binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_save, container, false);
        // id is updated before each lookup, so the exception names whichever required view was
        // missing.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findView(root, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewFinder.findView(root, R.id.view_pager);
            if (viewPager != null) {
                binding = new ClientOptions((LinearLayout) root, tabLayout, viewPager, 21, 0);
                return binding.getRoot();
            }
        }
        // Reached when either view is absent. The message ends with the resource name of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public SavedItemsFragment() {
        draftsTab = new DraftsFragment();
        favoritesTab = new FavoritesFragment();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // A blank AppConfig.configKey shows an error dialog instead of building the tabs.
        if (!AppConfig.configKey.trim().equals("")) {
            // With no activity attached, no adapter is set and only a message is shown.
            if (getActivity() != null) {

                // The child fragment manager is used because the tab fragments are nested inside
                // this fragment.
                CategoryPagerAdapter adapter = new CategoryPagerAdapter(
                        getChildFragmentManager());

                // The order of these calls sets the tab order: Draft is first and Favorite second.
                adapter.addFragment(draftsTab, "Draft");
                adapter.addFragment(favoritesTab, "Favorite");

                ((ViewPager) binding.viewPager).setAdapter(adapter);

                ((TabLayout) binding.tabLayout).setupWithViewPager(((ViewPager) binding.viewPager));
                ((ViewPager) binding.viewPager).setOffscreenPageLimit(0);
            } else {
                showMessage("something went wrong");
            }
        } else {
            CommonUtilsKt.showErrorDialog(requireContext());
        }
    }
}
