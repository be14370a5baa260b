/*
 * Shows a list of shapes to pick from, each drawn with the bitmap held in AppFlags.pendingBitmap.
 * onCreate finds each required view, builds the binding, and sets up ads and the toolbar. It then
 * builds a HomeListAdapter over the shared shapes list, the copyBitmap result and a
 * PosterNavigator, adds a scroll listener and calls loadShapes. loadShapes fills a request payload
 * and fetches shapes through PosterLoader, which hands the response to a ResultCallback. Pressing
 * back clears the pending bitmap, so either shape screen opened afterwards finishes with an error
 * unless the bitmap is set again.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util.AdsManager;
import app.util.AppConfig;
import app.util.AppFlags;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.ColorPickerHolder;
import app.util.CommonUtilsKt;
import app.util.EmptyViewBinding;
import app.util.HomeListAdapter;
import app.util.RequestParamsTask;
import app.util.PosterLoader;
import app.util.PosterNavigator;
import app.util.Preconditions;
import app.util.ResultCallback;
import app.util.ScrollListener;
import app.util.StringUtils;
import app.util.ToolbarBinding;
import app.util.ViewFinder;

public final class ShapeActivity extends app.util.BaseActivity {
    /**
     * Always 0, assigned once in the static block at the end of the class.
     */
    public static final int initialIndex;
    /**
     * Handed to the adapter by reference; its size decides in loadShapes whether the list is
     * shown.
     */
    public final java.util.ArrayList shapes;
    public HomeListAdapter shapeAdapter;
    public int page;
    public app.util.ColorPickerHolder binding;

    /**
     * Returns the binding, or throws naming "binding" when onCreate has not assigned it, such as
     * after the config check returned early.
     */
    public final app.util.ColorPickerHolder getBinding() {
        app.util.ColorPickerHolder currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Preconditions.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * The list starts empty and page starts at 1, not 0.
     */
    public ShapeActivity() {
        this.shapes = new java.util.ArrayList();
        this.page = 1;
    }

    /**
     * Hides the list while it is empty, then builds a request body and
     * fetches shapes.
     */
    public final void loadShapes() {
        ((RecyclerView) getBinding().rvShape).setVisibility(shapes.size() == 0 ? View.GONE : View.VISIBLE);
        // The same payload object goes to RequestParamsTask and is only turned into a request body
        // afterwards, so anything the task puts into it is sent with the fetch.
        JSONObject payload = new JSONObject();

        RequestParamsTask task = new app.util.RequestParamsTask(
                11,
                payload,
                this
        );

        CommonUtilsKt.runSafely(task);

        // PosterLoader gets the root view and the progress bar along with the fetchShapes call,
        // and passes the response to a ResultCallback created with selector 13.
        new app.util.PosterLoader().load(this, getBinding().getRoot(), (ProgressBar) getBinding().pb,
                app.util.PosterLoader.getApiService().fetchShapes(app.util.AppFlags.toRequestBody(payload)),
                new app.util.ResultCallback(this, 13));
    }

    @Override
    public final void onBackPressed() {
        // Cleared before the default back handling, so the shared bitmap is dropped when leaving
        // the picker.
        app.util.AppFlags.pendingBitmap = null;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StringUtils.matches(app.util.AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        // Inflated without a parent; setContentView attaches the root once the binding exists.
        View root = getLayoutInflater().inflate(R.layout.activity_shape, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.banner;
        // Lookups are nested, and missingId is updated before each one, so the exception at the
        // end names the first view that is missing, for example R.id.rvShape if only the list is
        // absent.
        LinearLayout bannerView = (LinearLayout) ViewFinder.findChildViewById(root, R.id.banner);
        if (bannerView != null) {
            missingId = R.id.pb;
            ProgressBar pbView = (ProgressBar) ViewFinder.findChildViewById(root, R.id.pb);
            if (pbView != null) {
                missingId = R.id.rvShape;
                RecyclerView rvShapeView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvShape);
                if (rvShapeView != null) {
                    missingId = R.id.tb;
                    View tbView = ViewFinder.findChildViewById(root, R.id.tb);
                    if (tbView != null) {
                        // The toolbar and empty-view includes get their own bindings before the
                        // outer binding is built.
                        ToolbarBinding toolbar = ToolbarBinding.bind(tbView);
                        missingId = R.id.tvEmpty;
                        View tvEmptyView = ViewFinder.findChildViewById(root, R.id.tvEmpty);
                        if (tvEmptyView != null) {
                            EmptyViewBinding emptyView = EmptyViewBinding.bind(tvEmptyView);
                            this.binding = new app.util.ColorPickerHolder((RelativeLayout) root, bannerView, pbView,
                                    rvShapeView, toolbar, emptyView, 5);
                            setContentView(getBinding().getRoot());
                            LinearLayout banner = (LinearLayout) getBinding().banner;
                            Preconditions.checkNotNullExpressionValue(banner, "binding.banner");
                            CommonUtilsKt.loadBannerAd(this, banner, "F");
                            // Non-premium users see an interstitial only when index 12 of the
                            // inter pattern string is '1', so that string needs at least 13
                            // characters.
                            if (!app.util.PremiumState.isPremium) {
                                if (Preconditions.isEqual(
                                        "" + MyManager.getInstance().getInterPtn().charAt(12),
                                        "1"
                                )) {
                                    app.util.AdsManager.getInstance().showInterstitial("F");
                                }
                            }
                            ((TextView) ((ToolbarBinding) getBinding().toolbar).title).setText("Select Shape");
                            ((ImageView) ((ToolbarBinding) getBinding().toolbar).back)
                                    .setOnClickListener(new BackClickListener(this, 20));
                            // Without a pending bitmap the screen finishes before the adapter
                            // exists, so no fetch starts.
                            Bitmap pending = app.util.AppFlags.pendingBitmap;
                            if (pending == null) {
                                finishWithError();
                                return;
                            }
                            Bitmap bitmap = CommonUtilsKt.copyBitmap(pending);
                            // The adapter holds the same shapes list, so items added to it later
                            // can appear without building a new adapter.
                            shapeAdapter = new HomeListAdapter(this, this.shapes, bitmap, new PosterNavigator(this, 7));
                            ((RecyclerView) getBinding().rvShape).setHasFixedSize(true);
                            RecyclerView rv = (RecyclerView) getBinding().rvShape;
                            HomeListAdapter adapter = this.shapeAdapter;
                            // Assigned just above, so the throw after this block is not reached in
                            // normal flow.
                            if (adapter != null) {
                                rv.setAdapter(adapter);
                                ((RecyclerView) getBinding().rvShape).addOnScrollListener(new ScrollListener(this, 6));
                                // The first load runs while the list is empty, so rvShape starts
                                // hidden.
                                loadShapes();
                                return;
                            }
                            Preconditions.throwUninitializedProperty("shapeAdapter");
                            throw null;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        initialIndex = 0;
    }
}
