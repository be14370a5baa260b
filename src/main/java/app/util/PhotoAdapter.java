/*
 * Lists search-result photos in a RecyclerView. Each row loads the small image with a fade, shows
 * the photographer's name and reports taps with the position and Result.
 */
package app.util;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.databinding.RvFutureLayoutBinding;
import com.ixsara.flyermaker.postermaker.model.bg_model.Result;

import java.util.List;

/**
 * Photos of a background search (rv_future_layout: the small image and the photographer); a tap
 * goes to the listener with the Result.
 */
public final class PhotoAdapter extends BaseRecyclerAdapter {
    public final Activity activity;
    public final List<Result> photos;
    public final ItemListener listener;

    public PhotoAdapter(Activity activity, List<Result> photos, ItemListener listener) {
        this.activity = activity;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        // Inflated with attachToParent false because RecyclerView adds the row itself.
        return new FeaturedViewHolder(RvFutureLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RvFutureLayoutBinding binding = ((FeaturedViewHolder) holder).binding;
        Result photo = photos.get(position);
        CommonUtilsKt.loadImageWithFade(binding.iv, photo.getUrls().getSmall(), false);
        // A missing user or name shows an empty string, so a reused row never keeps the previous
        // photographer.
        binding.tvFeaturedBgName.setText(photo.getUser() != null && photo.getUser().name != null ? photo.getUser().name : "");
        // The listener captures the position and Result from this bind.
        binding.root.setOnClickListener(v -> listener.onChildClick(position, photo));
    }

    @Override
    public int getItemCount() {
        // Rows follow the list passed in; the adapter keeps no copy.
        return photos.size();
    }
}
