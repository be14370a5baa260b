package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixsara.flyermaker.postermaker.z_activity.BackGroundActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

/**
 * The Create tab's featured backgrounds (List of FeaturedBg from the server): shown in their row,
 * a tile or "see all" opens the background screen. Also takes the camera or gallery result of
 * imagePickerLauncher and has it cropped; the crop comes back to CreateFragment.onActivityResult.
 */
public final class PickResultListener implements DataObserver, ItemListener, ActivityResultCallback<Object> {
    public final CreateFragment fragment;
    public List featured;

    public PickResultListener(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(Object data) {
        // Kept so that a tile tap can pass the whole list to the background screen.
        featured = (List) data;
        CommonUtilsKt.show(fragment.binding.featuredBg);
        fragment.binding.rvFeature.setAdapter(new MultiViewAdapter(fragment.requireActivity(), featured, this));
        fragment.binding.tvFeaturedSeeAll.setOnClickListener(new DispatchClickListener(3, fragment, featured));
    }

    @Override
    public void onChildClick(int position, Object item) {
        // The whole list goes as JSON, together with the tapped index.
        Intent intent = new Intent(fragment.requireActivity(), BackGroundActivity.class)
                .putExtra("FEATURED_BG_LIST", fragment.gson.toJson(featured))
                .putExtra("FEATURED_BG_INDEX", position);
        // Starts at once for premium users, when flag 0 is off, or when showInterstitial returns
        // true. Otherwise this call does not start the screen.
        if (PremiumState.isPremium || !FeatureFlags.isEnabled(0, "1")
                || AdManager.getInstance().showInterstitial(fragment.getActivity(), new ShowAdCallback(fragment, intent, 3))) {
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResultInfo info = (ActivityResultInfo) result;
        // A cancelled pick or camera shot does nothing.
        if (info.resultCode != Activity.RESULT_OK) {
            return;
        }
        // A gallery pick carries its Uri; the camera wrote to outputFile.
        Uri source = info.data != null && info.data.getData() != null ? info.data.getData() : Uri.fromFile(fragment.outputFile);
        // The timestamp gives each crop its own cache file.
        File cropped = new File(fragment.requireContext().getCacheDir(), "img_u_crop_create" + System.currentTimeMillis() + ".png");
        // Started with the fragment so that the crop result returns to the fragment's
        // onActivityResult.
        UCrop.of(source, Uri.fromFile(cropped)).start(fragment.requireContext(), fragment);
    }
}
