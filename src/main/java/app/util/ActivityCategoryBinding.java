/*
 * Immutable holder for one tabbed screen's views, filled once by the constructor; variant only
 * records which screen built it and selects nothing.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the tabbed screens' layout (a toolbar, tabs and a pager); variant 1 is
 * CategoryActivity (activity_cat), 2 FontActivity.
 */
public final class ActivityCategoryBinding {
    public final LinearLayout root;
    public final LinearLayout banner;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    public final int variant;

    /**
     * Each argument is stored without a null check, so a missing view only shows up when a caller
     * uses that field.
     */
    public ActivityCategoryBinding(LinearLayout root, LinearLayout banner, ImageView ivBack, TabLayout tabLayout,
                                   TextView tvTitle, ViewPager viewPager, int variant) {
        this.root = root;
        this.banner = banner;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.variant = variant;
    }

    /**
     * Returns the root LinearLayout, the only view exposed through a getter.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
