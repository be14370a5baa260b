/*
 * Receives the photo-search response for the Create tab and, if it holds results, fills the
 * featured row with a PhotoAdapter that reports taps back to onChildClick here. onChildClick
 * starts PreviewActivity with the tapped photo's regular-size URL through the fragment's
 * interstitial start. A failed call or an empty response is only logged, and the row keeps
 * whatever it already showed.
 */
package app.util;

import android.content.Intent;

import com.ixsara.flyermaker.postermaker.model.bg_model.Result;
import com.ixsara.flyermaker.postermaker.model.bg_model.SearchPhoto;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Create tab's background photos from the photo search: shown in the featured row, a photo
 * opens the size preview with it as the background; "see all" opens the background screen.
 */
public final class TemplatesCallback implements Callback<SearchPhoto>, ItemListener {
    public final CreateFragment fragment;

    public TemplatesCallback(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SearchPhoto> call, Response<SearchPhoto> response) {
        // The request can finish after the fragment is detached or its binding is cleared, so both
        // are checked before the binding is touched. A non-2xx code, a null body or null results
        // also stop here.
        if (!fragment.isAdded() || fragment.binding == null || !response.isSuccessful() || response.body() == null
                || response.body().getResults() == null) {
            CommonUtilsKt.logDebug("TemplatesCallback: no photos, HTTP " + response.code());
            return;
        }
        fragment.binding.rvFeature.setAdapter(new PhotoAdapter(fragment.requireActivity(), response.body().getResults(), this));
        fragment.binding.tvFeaturedSeeAll.setOnClickListener(new DispatchClickListener(3, fragment, new ArrayList<>()));
    }

    @Override
    public void onFailure(Call<SearchPhoto> call, Throwable t) {
        CommonUtilsKt.logDebug("TemplatesCallback: " + t);
    }

    @Override
    public void onChildClick(int position, Object item) {
        // The item is cast to Result, so the adapter must hand back Result objects. The extras
        // give the preview a white colour, the source "gallery" and the photo's regular URL.
        fragment.startWithInterstitial(new Intent(fragment.requireActivity(), PreviewActivity.class)
                .putExtra("color", "#ffffff")
                .putExtra("from this or that component", "gallery")
                .putExtra("image", ((Result) item).getUrls().getRegular()));
    }
}
