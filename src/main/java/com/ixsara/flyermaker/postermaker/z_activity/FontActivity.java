/*
 * Builds the font picker screen: unless the API base URL equals the empty string, it inflates the
 * layout, checks each required view, wraps them in a binding and shows it. It then loads a banner,
 * sets the title and back button, and fills a ViewPager with four FontListFragment pages, one per
 * font source key, whose tabs follow the pager. Reads of the binding go through getBinding, which
 * throws while it is unset.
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
import com.google.android.material.tabs.TabLayout;

import app.util.ActivityCategoryBinding;
import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.CategoryPagerAdapter;
import app.util.CommonUtilsKt;
import app.util.FontListFragment;
import app.util.NullChecks;
import app.util.StringUtils;
import app.util.ViewFinder;

public final class FontActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public ActivityCategoryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a match the method returns before setContentView, leaving binding unset, so a later
        // getBinding call would throw.
        if (StringUtils.isSame(AppConfig.apiBaseUrl, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_font, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int missingId = R.id.banner;
        LinearLayout banner = (LinearLayout) ViewFinder.findChildViewById(view, R.id.banner);
        if (banner != null) {
            missingId = R.id.ivAction;
            // ivAction must exist but is not stored.
            if (ViewFinder.findChildViewById(view, R.id.ivAction) != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            missingId = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                            if (viewPager != null) {
                                binding = new ActivityCategoryBinding((LinearLayout) view, banner, ivBack, tabLayout,
                                        tvTitle, viewPager, 2);
                                setContentView(getBinding().root);
                                LinearLayout linearLayout = getBinding().banner;
                                NullChecks.checkNotNullExpressionValue(linearLayout, "binding.banner");
                                CommonUtilsKt.loadBanner(this, linearLayout, "F");
                                getBinding().tvTitle.setText("Font");
                                getBinding().ivBack.setOnClickListener(new BackClickListener(this, 14));
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                NullChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                CategoryPagerAdapter adapter = new CategoryPagerAdapter(supportFragmentManager);
                                // Each page pairs a fragment built for one font source key with a
                                // title string.
                                adapter.addFragment(new FontListFragment("DOWNLODED_FONT"), "Downloaded");
                                adapter.addFragment(new FontListFragment("FREE_FONT"), "Free");
                                adapter.addFragment(new FontListFragment("PAID_FONT"), "Paid");
                                adapter.addFragment(new FontListFragment("CUSTOM_FONT"), "Custom");
                                getBinding().viewPager.setAdapter(adapter);
                                // setupWithViewPager builds the tabs from the pager's adapter, so
                                // the adapter has to be set first, as the line above does.
                                getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
                                // A limit of 1 keeps one page on each side of the current one
                                // alive, so neighbouring lists are not rebuilt on every swipe.
                                getBinding().viewPager.setOffscreenPageLimit(1);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the binding once onCreate has assigned it; otherwise the helper is asked to throw,
     * and throw null ends the path, since Java requires every path to return or throw.
     */
    public final ActivityCategoryBinding getBinding() {
        ActivityCategoryBinding activityCategoryBinding = this.binding;
        if (activityCategoryBinding != null) {
            return activityCategoryBinding;
        }
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
