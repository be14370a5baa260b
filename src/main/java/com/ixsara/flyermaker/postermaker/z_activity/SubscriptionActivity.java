/*
 * Builds the subscription screen. onCreate looks up fourteen required child views in turn and
 * wraps them with the root in a SubscriptionBinding. It then makes the window fullscreen, sets the
 * content view and runs a SubscriptionTask through runSafely. Besides the config check and the
 * view checks, onCreate does no screen setup itself; the rest is left to that task.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.material.tabs.TabLayout;

import app.util.AppConfig;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.util.Preconditions;
import app.util.SelectedPlan;
import app.util.StringUtils;
import app.util.SubscriptionBinding;
import app.util.SubscriptionTask;
import app.util.ViewFinder;

public final class SubscriptionActivity extends app.util.BaseActivity {
    /**
     * Always 0, assigned once in the static block at the end of the class.
     */
    public static final int initialIndex;
    public String title;
    public String priceText;
    public String periodText;
    public app.util.SelectedPlan subscriptionAdapter;
    public app.util.SubscriptionBinding binding;

    /**
     * Returns the binding, or throws through throwUninitializedProperty naming "bind" if onCreate
     * never assigned it.
     */
    public final app.util.SubscriptionBinding getBind() {
        app.util.SubscriptionBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Preconditions.throwUninitializedProperty("bind");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the config key matches "", only the error dialog is shown and the binding is never
        // built, so getBind would throw afterwards.
        if (StringUtils.matches(app.util.AppConfig.configKey, "")) {
            app.util.CommonUtilsKt.showErrorDialog(this);
            return;
        }
        // Inflated without a parent; setContentView attaches the root after the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivBack;
        // Each lookup runs only if the previous one succeeded, with missingId set just before it;
        // if tabBanner is missing, control falls through holding R.id.tabBanner and the exception
        // names it.
        ImageView ivBackView = (ImageView) ViewFinder.findChildViewById(root, R.id.ivBack);
        if (ivBackView != null) {
            missingId = R.id.llContinue;
            LinearLayout llContinueView = (LinearLayout) ViewFinder.findChildViewById(root, R.id.llContinue);
            if (llContinueView != null) {
                missingId = R.id.nsv;
                NestedScrollView nsvView = (NestedScrollView) ViewFinder.findChildViewById(root, R.id.nsv);
                if (nsvView != null) {
                    missingId = R.id.pb;
                    ProgressBar pbView = (ProgressBar) ViewFinder.findChildViewById(root, R.id.pb);
                    if (pbView != null) {
                        missingId = R.id.rl;
                        RelativeLayout rlView = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rl);
                        if (rlView != null) {
                            missingId = R.id.rvProOption;
                            RecyclerView rvProOptionView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvProOption);
                            if (rvProOptionView != null) {
                                missingId = R.id.rvSubs;
                                RecyclerView rvSubsView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvSubs);
                                if (rvSubsView != null) {
                                    missingId = R.id.shine;
                                    // Kept as a plain View with no cast, so a view of any type
                                    // with this id passes the check.
                                    View shineView = ViewFinder.findChildViewById(root, R.id.shine);
                                    if (shineView != null) {
                                        missingId = R.id.tabBanner;
                                        // Found views are cast to their expected types, so a view
                                        // with this id but of another type throws
                                        // ClassCastException instead of the missing-view
                                        // exception.
                                        TabLayout tabBannerView = (TabLayout) ViewFinder.findChildViewById(root, R.id.tabBanner);
                                        if (tabBannerView != null) {
                                            missingId = R.id.tv;
                                            TextView tvView = (TextView) ViewFinder.findChildViewById(root, R.id.tv);
                                            if (tvView != null) {
                                                missingId = R.id.tvContinue;
                                                TextView tvContinueView = (TextView) ViewFinder.findChildViewById(root,
                                                        R.id.tvContinue);
                                                if (tvContinueView != null) {
                                                    missingId = R.id.tvLongDescription;
                                                    TextView tvLongDescriptionView = (TextView) ViewFinder.findChildViewById(root,
                                                            R.id.tvLongDescription);
                                                    if (tvLongDescriptionView != null) {
                                                        missingId = R.id.tvRestore;
                                                        TextView tvRestoreView = (TextView) ViewFinder.findChildViewById(root,
                                                                R.id.tvRestore);
                                                        if (tvRestoreView != null) {
                                                            missingId = R.id.vpHorizontal;
                                                            ViewPager2 vpHorizontalView = (ViewPager2) ViewFinder.findChildViewById(root,
                                                                    R.id.vpHorizontal);
                                                            if (vpHorizontalView != null) {
                                                                // Built only when every lookup has succeeded; the
                                                                // arguments must follow SubscriptionBinding's
                                                                // constructor order.
                                                                this.binding = new app.util.SubscriptionBinding((RelativeLayout) root,
                                                                        ivBackView, llContinueView, nsvView, pbView, rlView,
                                                                        rvProOptionView, rvSubsView, shineView, tabBannerView,
                                                                        tvView, tvContinueView, tvLongDescriptionView,
                                                                        tvRestoreView, vpHorizontalView);
                                                                // FLAG_FULLSCREEN hides the status
                                                                // bar on this screen; it is set before the content
                                                                // view is attached.
                                                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                                setContentView(getBind().root);
                                                                // The task gets this activity and selector 2, and
                                                                // starts only after the content view is set.
                                                                app.util.SubscriptionTask subscriptionTask = new app.util.SubscriptionTask(this, 2);
                                                                CommonUtilsKt.runSafely(subscriptionTask);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its full package:type/entry name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        initialIndex = 0;
    }
}
