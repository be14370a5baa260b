/*
 * Lists poster categories as swipeable tabs. onCreate stops with an error dialog when the
 * configuration key is empty. Otherwise it binds the layout's views and throws with the ID of the
 * first one missing. It then loads a banner ad and reads a starting tab index and a JSON category
 * list from the intent. Each category becomes a CategoryFragment built from its key and titled
 * with its name; the adapter is attached to the pager and tab layout, and the starting tab is
 * selected.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityCategoryBinding;
import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.CategoryFragment;
import app.util.CategoryPagerAdapter;
import app.util.CommonUtilsKt;
import app.util.ViewFinder;

public class CategoryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public int categoryIndex;
    public List categories;
    public ActivityCategoryBinding binding;
    public CategoryPagerAdapter pagerAdapter;


    // Initialize the category index and category list
    public CategoryActivity() {
        // Defaults hold until onCreate replaces them with the intent extras.
        this.categoryIndex = 0;
        this.categories = new ArrayList();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.configKey.trim().equals("")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_cat, null, false);
        // i tracks the ID being looked up so the final exception names the first missing view.
        int i = R.id.banner;
        LinearLayout banner = (LinearLayout) ViewFinder.findChildViewById(view, R.id.banner);
        if (banner != null) {
            i = R.id.ivAction;
            // ivAction must exist in the layout even though it is not kept in the binding.
            if (ViewFinder.findChildViewById(view, R.id.ivAction) != null) {
                i = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            i = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                            if (viewPager != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityCategoryBinding(root, banner, ivBack, tabLayout, tvTitle,
                                        viewPager, 1);
                                setContentView(root);
                                CommonUtilsKt.loadBannerAd(this, binding.banner, "F");
                                // Starting tab index, 0 when the extra is absent.
                                categoryIndex = getIntent().getIntExtra("category of poster", 0);
                                String categoryListJson = getIntent().getStringExtra("poster category list");
                                MyCategoryListType categoryListType = new MyCategoryListType();
                                // Gson uses the generic type captured by MyCategoryListType, and
                                // returns null when the extra is missing.
                                categories = gson.fromJson(categoryListJson, categoryListType.getType());


                                // Set up the back button
                                binding.ivBack.setOnClickListener(new BackClickListener(this, 12));


                                // Set up the title
                                binding.tvTitle.setText("Category");


                                FragmentManager fm = getSupportFragmentManager();
                                pagerAdapter = new CategoryPagerAdapter(fm);
                                // A null list shows the empty state and leaves the adapter with no
                                // pages.
                                if (categories == null) {
                                    showEmptyState();
                                } else {
                                    // Tabs follow the list's order, one fragment per entry;
                                    // repeated entries give repeated tabs.
                                    for (MyCategory data : (List<MyCategory>) categories) {
                                        pagerAdapter.addFragment(new CategoryFragment(data.getCategoryKey()), data.getCategoryName());
                                    }
                                }
                                binding.viewPager.setAdapter(pagerAdapter);
                                // Runs after setAdapter so the tabs are built from the adapter's
                                // page titles.
                                binding.tabLayout.setupWithViewPager(binding.viewPager);
                                // ViewPager raises limits below 1 to its default of 1, so
                                // neighbouring pages are still created.
                                binding.viewPager.setOffscreenPageLimit(0);
                                // ViewPager clamps an out-of-range index, so index 9 with 5
                                // categories selects the last tab.
                                binding.viewPager.setCurrentItem(categoryIndex);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view lookup above returned null.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }
}
