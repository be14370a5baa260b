/*
 * Holds the views of two unrelated layouts in one class. The first constructor fills only the
 * Create-tab fields and the second only the subscription-screen fields. Whichever group a
 * constructor skips stays null, so code using an instance must read just the fields of the layout
 * it was built for. Only root is final, and both constructors set it.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the Create tab (fragment_create) and of the subscription screen
 * (activity_subscription); each constructor fills its own screen's fields.
 */
public final class SubscriptionBinding {
    /**
     * The layout's root is a LinearLayout for the Create tab and a RelativeLayout for the
     * subscription screen, typed as View here to fit both.
     */
    public final View root;

    // fragment_create
    public ImageFilterView bgPattern;
    public ImageFilterView bgTransparent;
    public LinearLayout featuredBg;
    public ImageFilterView ivCam;
    public ImageFilterView ivDraw;
    public ImageFilterView ivGallery;
    /**
     * Filled from the pb argument of the Create-tab constructor, and separate from progressBar,
     * which the subscription constructor sets.
     */
    public ProgressBar featuredProgress;
    public RecyclerView rvColor;
    // rv_customID: the canvas sizes
    public RecyclerView rvSizes;
    public RecyclerView rvFeature;
    public RecyclerView rvGradient;
    public TextView tvFeaturedSeeAll;
    public TextView tvGdSeeAll;
    public TextView tvSolidSeeAll;

    // activity_subscription
    public ImageView backButton;
    public LinearLayout subscribeButton;
    public NestedScrollView scrollView;
    public ProgressBar progressBar;
    public RelativeLayout content;
    public RecyclerView recyclerView;
    public RecyclerView subsList;
    public View animatedView;
    public TabLayout tabLayout;
    public TextView text;
    public TextView continueText;
    public TextView longDescription;
    public TextView restoreText;
    public ViewPager2 viewPager;

    /**
     * Create-tab constructor; its arguments map one to one, in order, onto the fields above, with
     * pb going to featuredProgress.
     */
    public SubscriptionBinding(LinearLayout root, ImageFilterView bgPattern, ImageFilterView bgTransparent,
                               LinearLayout featuredBg, ImageFilterView ivCam, ImageFilterView ivDraw,
                               ImageFilterView ivGallery, ProgressBar pb, RecyclerView rvColor, RecyclerView rvSizes,
                               RecyclerView rvFeature, RecyclerView rvGradient, TextView tvFeaturedSeeAll,
                               TextView tvGdSeeAll, TextView tvSolidSeeAll) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTransparent = bgTransparent;
        this.featuredBg = featuredBg;
        this.ivCam = ivCam;
        this.ivDraw = ivDraw;
        this.ivGallery = ivGallery;
        this.featuredProgress = pb;
        this.rvColor = rvColor;
        this.rvSizes = rvSizes;
        this.rvFeature = rvFeature;
        this.rvGradient = rvGradient;
        this.tvFeaturedSeeAll = tvFeaturedSeeAll;
        this.tvGdSeeAll = tvGdSeeAll;
        this.tvSolidSeeAll = tvSolidSeeAll;
    }

    /**
     * Subscription-screen constructor, whose arguments map to renamed fields: ivBack to
     * backButton, llContinue to subscribeButton, nsv to scrollView, rl to content, rvProOption to
     * recyclerView, rvSubs to subsList, shine to animatedView, tabBanner to tabLayout and
     * vpHorizontal to viewPager.
     */
    public SubscriptionBinding(RelativeLayout root, ImageView ivBack, LinearLayout llContinue, NestedScrollView nsv,
                               ProgressBar pb, RelativeLayout rl, RecyclerView rvProOption, RecyclerView rvSubs,
                               View shine, TabLayout tabBanner, TextView tv, TextView tvContinue,
                               TextView tvLongDescription, TextView tvRestore, ViewPager2 vpHorizontal) {
        this.root = root;
        this.backButton = ivBack;
        this.subscribeButton = llContinue;
        this.scrollView = nsv;
        this.progressBar = pb;
        this.content = rl;
        this.recyclerView = rvProOption;
        this.subsList = rvSubs;
        this.animatedView = shine;
        this.tabLayout = tabBanner;
        this.text = tv;
        this.continueText = tvContinue;
        this.longDescription = tvLongDescription;
        this.restoreText = tvRestore;
        this.viewPager = vpHorizontal;
    }
}
