/*
 * Shows a row of featured entries passed in as JSON and a grid of photos from a photo search. Each
 * new search cancels the pending call, and only the response to the latest call fills the grid,
 * with an empty-state text when nothing comes back. Tapping a featured entry runs its key as a new
 * search, and tapping a photo opens PreviewActivity with the photo's regular-size URL, possibly
 * after an ad. A successful result from there closes this picker as well.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.bg_model.Result;
import com.ixsara.flyermaker.postermaker.model.bg_model.SearchPhoto;
import com.ixsara.flyermaker.postermaker.model.fetured_bg.FeaturedBg;

import java.util.ArrayList;
import java.util.List;

import app.util.AdManager;
import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.util.FeatureFlags;
import app.util.ItemListener;
import app.util.MultiViewAdapter;
import app.util.PhotoAdapter;
import app.util.PosterLoader;
import app.util.PremiumState;
import app.util.ShowAdCallback;
import app.util.StringUtils;
import app.util.ToolbarBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Background picker: the featured backgrounds ("FEATURED_BG_LIST", List of FeaturedBg; the one
 * at "FEATURED_BG_INDEX" first) are photo searches, and the search box searches photos too. A
 * photo becomes the background of a new poster: on to the size preview like a gallery image.
 */
public final class BackGroundActivity extends BaseActivity implements ItemListener, Callback<SearchPhoto> {
    public List<FeaturedBg> featured;
    public EditText searchInput;
    public ProgressBar progressBar;
    public TextView emptyText;
    public RecyclerView photoList;
    public Call<SearchPhoto> pending;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a loaded configuration only the error dialog is shown, and nothing else on the
        // screen is built.
        if (StringUtils.areEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        setContentView(R.layout.activity_background);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.tb));
        toolbar.title.setText("Select Background");
        toolbar.backButton.setOnClickListener(new BackClickListener(this, 21));
        searchInput = findViewById(R.id.etSearch);
        progressBar = findViewById(R.id.pb);
        emptyText = findViewById(R.id.tvEmpty);
        photoList = findViewById(R.id.rvPhotos);

        String json = getIntent().getStringExtra("FEATURED_BG_LIST");
        // A missing extra, or JSON that decodes to null, falls back to an empty list so the lines
        // below can use its size.
        featured = json == null ? null : gson.fromJson(json, new TypeToken<List<FeaturedBg>>() {}.getType());
        if (featured == null) {
            featured = new ArrayList<>();
        }
        ((RecyclerView) findViewById(R.id.rv_featureID)).setAdapter(new MultiViewAdapter(this, featured, this));
        // Any editor action, such as the keyboard's search key, runs the query and consumes the
        // event.
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        int index = getIntent().getIntExtra("FEATURED_BG_INDEX", 0);
        // The start index picks the first search, and an index past the end searches with an empty
        // query: index 3 with two featured entries gives "".
        String query = index < featured.size() ? featured.get(index).getBgKey() : "";
        searchInput.setText(query);
        search(query);
    }

    public final void search(String query) {
        // The older call is cancelled, so its onFailure sees isCanceled and stays silent, and any
        // response it still delivers is dropped because it is no longer pending.
        if (pending != null) {
            pending.cancel();
        }
        CommonUtilsKt.show(progressBar);
        CommonUtilsKt.hide(emptyText);
        // A null query becomes empty and surrounding spaces are trimmed before the request is
        // sent.
        pending = PosterLoader.getPhotoSearchApi().searchPhotos("", "portrait", query == null ? "" : query.trim(), 30);
        pending.enqueue(this);
    }

    @Override
    public void onResponse(Call<SearchPhoto> call, Response<SearchPhoto> response) {
        // Drops responses that arrive after the screen has closed or that belong to a superseded
        // search, so a slow older search can't replace newer results.
        if (isFinishing() || isDestroyed() || call != pending) {
            return;
        }
        CommonUtilsKt.hide(progressBar);
        // A failed HTTP status, an empty body or a missing results list all show as an empty grid
        // with the empty-state text rather than as an error.
        List<Result> photos = response.isSuccessful() && response.body() != null && response.body().getResults() != null
                ? response.body().getResults() : new ArrayList<>();
        photoList.setAdapter(new PhotoAdapter(this, photos, this));
        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<SearchPhoto> call, Throwable t) {
        // Cancelled calls only come from search replacing them, so they show no message.
        if (isFinishing() || isDestroyed() || call.isCanceled()) {
            return;
        }
        CommonUtilsKt.hide(progressBar);
        showMessage("Could not load, please check your connection");
    }

    /**
     * A featured background searches its photos; a photo goes on to the size preview.
     */
    @Override
    public void onChildClick(int position, Object item) {
        if (item instanceof FeaturedBg) {
            searchInput.setText(((FeaturedBg) item).getBgKey());
            search(((FeaturedBg) item).getBgKey());
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class)
                .putExtra("color", "#ffffff")
                .putExtra("from this or that component", "gallery")
                .putExtra("image", ((Result) item).getUrls().getRegular());
        // The preview opens at once for premium users or when FeatureFlags.isEnabled(8, "1") is
        // false. Otherwise it opens here only when showAd returns true, and the ShowAdCallback is
        // given the same intent and request code 10.
        if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")
                || AdManager.getInstance().showAd(this, new ShowAdCallback(this, intent, 10))) {
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The poster was made: this picker closes too.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // RESULT_OK is set before finishing so the screen that opened this picker also sees
            // the success.
            setResult(RESULT_OK);
            finish();
        }
    }
}
