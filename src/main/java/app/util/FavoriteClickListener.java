/*
 * Handles taps on a poster row's like button. It adds or removes the poster in the liked-posters
 * map from MyManager, swaps the button icon to match, saves the whole map as JSON in shared
 * preferences and sets a shared changed flag. If the adapter has nativeAdsEnabled set, it then
 * passes the row position to the adapter's likeClick callback.
 */
package app.util;

import android.content.SharedPreferences;
import android.view.View;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.LinkedHashMap;

public final class FavoriteClickListener implements View.OnClickListener {

    public final Poster poster;
    public final RowBindingHolder holder;
    public final PosterAdapter owner;
    /**
     * This is the index fixed when the listener was built, and it is the value likeClick receives.
     */
    public final int position;

    public FavoriteClickListener(Poster poster, RowBindingHolder holder, PosterAdapter owner, int position) {
        this.poster = poster;
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    // Toggles the poster in the liked list, updates the icon and saves the list.
    @Override
    public final void onClick(View view) {
        RowBindingHolder posterHolder = holder;
        NullChecks.checkNotNullParameter(posterHolder, "$bind");
        PosterAdapter posterAdapter = owner;
        NullChecks.checkNotNullParameter(posterAdapter, "this$0");
        LinkedHashMap likedPosters = MyManager.getLikedPosters();
        // The map is keyed by image URL, so two posters with the same URL count as one like.
        if (!MyManager.getLikedPosters().containsKey(poster.getImgurl())) {
            likedPosters.put(poster.getImgurl(), poster);
            PosterViewBinding likeModel = posterHolder.binding;
            likeModel.likeButton.setImageResource(R.drawable.liked);
        } else {
            likedPosters.remove(poster.getImgurl());
            PosterViewBinding likeModel2 = posterHolder.binding;
            likeModel2.likeButton.setImageResource(R.drawable.not_liked);
        }
        SharedPreferences.Editor editor = MyManager.editor;
        // Each tap writes the full map under "like list data", and apply() saves it
        // asynchronously.
        editor.putString("like list data", CommonUtilsKt.gsonInstance.toJson(likedPosters)).apply();
        LikeState.dataChanged = true;
        // If likeClick was never set while this is true, the click throws instead of returning.
        if (posterAdapter.nativeAdsEnabled) {
            IndexCallback clickCallback = posterAdapter.likeClick;
            if (clickCallback != null) {
                clickCallback.invoke(position);
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("likeClick");
            throw null;
        }
    }
}
