/*
 * Sets up a screen that lists posters passed in through the launching intent. onCreate first stops
 * with an error dialog when AppConfig.configKey is empty. Otherwise it inflates the layout, looks
 * up its four required views and wraps them in a binding. It then loads a banner ad, sets the
 * title and parses a JSON poster list into a RecyclerView, or shows the empty state when that list
 * is absent or empty. Every later view access goes through getBinding, which works only after
 * onCreate has assigned the binding.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityFullScreenBinding;
import app.util.AppConfig;
import util.Analytics;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.BillingUtils;
import app.util.CommonUtilsKt;
import app.util.EmptyViewBinding;
import app.util.NullChecks;
import app.util.PosterAdapter;
import util.PosterListType;
import app.util.PosterNavigator;
import app.util.StringUtils;
import app.util.ToolbarBinding;
import com.google.gson.reflect.TypeToken;
import app.util.ViewFinder;

public final class FullScreenActivity extends BaseActivity {

    public static final int INITIAL_FLAG = 0;

    /**
     * Stays null until onCreate finds all required views, and also stays null when the configKey
     * check returns early.
     */
    public ActivityFullScreenBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returns before any layout is inflated, so the binding is never set and getBinding would
        // throw if called afterwards.
        if (StringUtils.isEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_full_screen, null, false);
        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int i2 = R.id.banner;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.banner);
        if (linearLayout != null) {
            i2 = R.id.rvViewAll;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.rvViewAll);
            if (recyclerView != null) {
                i2 = R.id.tb;
                View findView = ViewFinder.findView(inflate, R.id.tb);
                if (findView != null) {
                    ToolbarBinding bind = ToolbarBinding.bind(findView);
                    i2 = R.id.tvEmpty;
                    View findView2 = ViewFinder.findView(inflate, R.id.tvEmpty);
                    if (findView2 != null) {
                        EmptyViewBinding bind2 = EmptyViewBinding.bind(findView2);
                        // The root is cast to ConstraintLayout, so the layout's top-level element
                        // must be one, or this line throws ClassCastException.
                        this.binding = new ActivityFullScreenBinding((ConstraintLayout) inflate, linearLayout, recyclerView, bind, bind2, 3);
                        setContentView(getBinding().getRoot());
                        LinearLayout linearLayout2 = (LinearLayout) getBinding().banner;
                        NullChecks.checkNotNullExpressionValue(linearLayout2, "binding.banner");
                        CommonUtilsKt.loadBannerAd(this, linearLayout2, "F");
                        ((ToolbarBinding) getBinding().tb).ivBack.setOnClickListener(new BackClickListener(this, 15));
                        TextView titleView = ((ToolbarBinding) getBinding().tb).tvTitle;
                        // The intent extra is optional; when it is missing, the app name becomes
                        // the title.
                        String title = getIntent().getStringExtra("category of poster");
                        if (title == null) {
                            title = getString(R.string.app_name);
                        }
                        titleView.setText(title);
                        // The event is logged only for non-premium users, and only when the
                        // feature check also passes.
                        if (!app.util.PremiumState.isPremium && app.util.FeatureFlags.isEnabled(1, "1")) {
                            Analytics.getInstance().logEvent("F");
                        }
                        String postersJson = getIntent().getStringExtra("poster category list");
                        TypeToken listType = new PosterListType();
                        // Gson returns null for a null or empty JSON string, which the check below
                        // covers together with an empty array.
                        List list = gson.fromJson(postersJson, listType.getType());
                        if (list == null || list.isEmpty()) {
                            showEmptyState();
                        } else {
                            // The list is non-empty here, so the empty view stays hidden and the
                            // recycler shows.
                            NullChecks.checkNotNullExpressionValue(list, "list");
                            ((EmptyViewBinding) getBinding().tvEmpty).tvEmpty.setText("Poster Not Found");
                            ((EmptyViewBinding) getBinding().tvEmpty).emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            getBinding().rvViewAll.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                            // The parsed list is cast to ArrayList, which relies on Gson building
                            // an ArrayList for the List type.
                            PosterAdapter adapter = new PosterAdapter(this, (ArrayList) list, 3, false);
                            adapter.callback = new PosterNavigator(this, 3);
                            ((RecyclerView) getBinding().rvViewAll).setHasFixedSize(true);
                            ((RecyclerView) getBinding().rvViewAll).setAdapter(adapter);
                        }
                        return;
                    }
                }
            }
        }
        // If the recycler lookup fails, for example, i2 is R.id.rvViewAll and the message ends
        // with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws through NullChecks.throwUninitialized when the binding has not been set; the trailing
     * throw null only satisfies the compiler's need for a return or throw.
     */
    public final ActivityFullScreenBinding getBinding() {
        ActivityFullScreenBinding current = this.binding;
        if (current == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        return current;
    }
}
