/*
 * Runs a poster search screen: activity_search is bound into an ActivityBeforeSaveBinding, a
 * banner ad is loaded, and an interstitial may be shown. A PosterAdapter is attached to the result
 * list together with a PosterNavigator callback and a ScrollListener. A non-blank query extra is
 * shown in the search box and searched at once; otherwise loadDefaults runs. Each search builds a
 * JSONObject through RequestParamsTask, turns it into a search request, and hands it to
 * PosterLoader with the progress bar and a SearchResultCallback. getBinding is the required
 * accessor for the binding and throws if onCreate has not yet assigned it.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;
import java.util.Objects;

import app.util.ActivityBeforeSaveBinding;
import util.AdManager;
import app.util.AppConfig;
import app.util.AppFlags;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.util.EmptyViewBinding;
import app.util.PosterAdapter;
import app.util.PosterLoader;
import app.util.PosterNavigator;
import util.Preconditions;
import util.ScrollListener;
import util.SearchEditorActionListener;
import app.util.RequestParamsTask;
import util.SearchResultCallback;
import app.util.SearchTextWatcher;
import app.util.StringUtils;
import util.TextHelper;
import app.util.ViewFinder;

import org.json.JSONObject;

public final class SearchActivity extends BaseActivity {
    public static final int $stable;
    public ActivityBeforeSaveBinding binding;
    public PosterAdapter posterImgAdapter;
    /**
     * Decides whether the result list is visible each time loadSearchResults runs. It is a
     * different list from the empty one given to the adapter in onCreate.
     */
    public final ArrayList posters = new ArrayList<>();
    /**
     * Replaced in onCreate by the query extra, or by the empty string when the extra is absent.
     */
    public String query = "";
    public int page = 1;

    static {
        $stable = 0;
    }

    /**
     * Visibility is decided from the current contents of posters before the request goes out. An
     * empty list therefore stays hidden while the progress bar covers loading.
     */
    public final void loadSearchResults() {
        if (posters.size() == 0) {
            RecyclerView view = (RecyclerView) getBinding().rvSearch;
            Preconditions.checkNotNullExpressionValue(view, "binding.rvSearch");
            CommonUtilsKt.hide(view);
        } else {
            RecyclerView view = (RecyclerView) getBinding().rvSearch;
            Preconditions.checkNotNullExpressionValue(view, "binding.rvSearch");
            CommonUtilsKt.show(view);
        }
        // Starts empty and is filled only by RequestParamsTask; AppFlags.fromJson reads whatever
        // the task left in it.
        JSONObject object = new JSONObject();
        // RequestParamsTask fills the object. This must run before AppFlags.fromJson reads it on
        // the next line. runSafely wraps the task.
        CommonUtilsKt.runSafely(new RequestParamsTask(10, object, this));
        // The loader gets the root view and the progress bar along with the search request, and it
        // reports back through SearchResultCallback with this activity.
        new PosterLoader()
                .load(this, getBinding().getRoot(),
                (ProgressBar) getBinding().pb,
                PosterLoader.builder()
                .search(AppFlags.fromJson(object)),
                new SearchResultCallback(this, 12));
    }

    /**
     * The views must all be found and the binding assigned before any getBinding call. That is why
     * setContentView and all later setup sit inside the innermost branch.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When this check holds, the screen shows only the error dialog, and no layout or listener
        // is set up.
        if (StringUtils.isEqualOrEmpty(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // missingId always holds the id of the lookup in progress, so a failed lookup leaves the
        // right id for the exception message.
        int missingId = R.id.banner;
        LinearLayout bannerView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.banner);
        if (bannerView != null) {
            missingId = R.id.closeID;
            ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, R.id.closeID);
            if (closeView != null) {
                missingId = R.id.etSearch;
                EditText searchInput = (EditText) ViewFinder.findChildViewById(view, R.id.etSearch);
                if (searchInput != null) {
                    missingId = R.id.pb;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.pb);
                    if (progressBar != null) {
                        missingId = R.id.rvSearch;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvSearch);
                        if (recyclerView != null) {
                            missingId = R.id.tvEmpty;
                            View emptyView = ViewFinder.findChildViewById(view, R.id.tvEmpty);
                            if (emptyView != null) {
                                // tvEmpty is an included layout, so it gets its own binding rather
                                // than a plain view reference.
                                EmptyViewBinding emptyBinding = EmptyViewBinding.bind(emptyView);
                                missingId = R.id.vt;
                                View vtView = ViewFinder.findChildViewById(view, R.id.vt);
                                if (vtView != null) {
                                    // After this assignment, getBinding returns normally for the
                                    // rest of the activity's life.
                                    binding = new ActivityBeforeSaveBinding((ConstraintLayout) view, bannerView, closeView, searchInput, progressBar,
                                            recyclerView, emptyBinding, vtView, 3);
                                    setContentView(getBinding().getRoot());
                                    LinearLayout banner = (LinearLayout) getBinding().banner;
                                    Preconditions.checkNotNullExpressionValue(banner, "binding.banner");
                                    // Loaded for every user; only the interstitial below depends
                                    // on premium state.
                                    CommonUtilsKt.loadBannerAd(this, banner, "F");
                                    // The second character of the interstitial pattern enables an ad on this screen
                                    if (!app.util.PremiumState.isPremium && Preconditions.areEqual(""
                                            + MyManager.getInstance().getInterPtn().charAt(1), "1")) {
                                        // Needs getInterPtn to return at least two characters,
                                        // since charAt(1) is read whenever the user is not
                                        // premium.
                                        AdManager.getInstance().showInterstitial("F");
                                    }
                                    // Starts with its own empty list, so results reach the screen
                                    // only through what the search callbacks put into the adapter.
                                    posterImgAdapter = new PosterAdapter(this, new ArrayList<>(), 4, false);
                                    RecyclerView searchList = (RecyclerView) getBinding().rvSearch;
                                    PosterAdapter adapter = posterImgAdapter;
                                    if (adapter == null) {
                                        Preconditions.throwUninitializedPropertyAccessException("posterImgAdapter");
                                        throw null;
                                    }
                                    searchList.setAdapter(adapter);
                                    PosterAdapter callbackAdapter = posterImgAdapter;
                                    if (callbackAdapter == null) {
                                        Preconditions.throwUninitializedPropertyAccessException("posterImgAdapter");
                                        throw null;
                                    }
                                    // The callback is set after the adapter is attached to the
                                    // RecyclerView, so it must be in place before any item is
                                    // clicked.
                                    callbackAdapter.callback = new PosterNavigator(this, 6);
                                    ((RecyclerView) getBinding().rvSearch)
                                            .addOnScrollListener(new ScrollListener(this, 5));
                                    // A missing extra becomes the empty query, which loads the
                                    // default content.
                                    if (!TextHelper.isBlank(query = Objects.toString(getIntent()
                                            .getStringExtra("query"), ""))) {
                                        ((EditText) getBinding().etSearch)
                                                .setText(query);
                                        // The query was just shown in the search box, so the first
                                        // search runs with the text the user sees.
                                        loadSearchResults();
                                    } else {
                                        // A blank query skips the search request and shows default
                                        // content instead.
                                        loadDefaults();
                                    }
                                    ((EditText) getBinding().etSearch)
                                            .setOnEditorActionListener(new SearchEditorActionListener(this));
                                    ((ImageView) getBinding().closeID)
                                            .setOnClickListener(new BackClickListener(this, 19));
                                    ((EditText) getBinding().etSearch)
                                            .addTextChangedListener(new SearchTextWatcher(this, 2));
                                    // Listeners are attached after the first load has started, so
                                    // setting the initial text above does not reach the
                                    // SearchTextWatcher.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; the exception names that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any call made before onCreate assigns binding, or after an onCreate that returned early,
     * ends in the uninitialized-property exception.
     */
    public final ActivityBeforeSaveBinding getBinding() {
        ActivityBeforeSaveBinding activityBinding = binding;
        if (activityBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityBinding;
    }
}
