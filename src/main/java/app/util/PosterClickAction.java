package app.util;

import android.view.View;

import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Click in a home poster row. Built (poster, adapter, position) it is the heart: the poster is
 * liked or unliked (saved under "like list data") and the row's listener refreshes. Built
 * (adapter, poster, position) it is the tile: the listener opens the poster, or the whole row
 * when the tile is the row's "view all" slot.
 */
public final class PosterClickAction implements View.OnClickListener {
    public final HomeListAdapter adapter;
    public final Poster poster;
    public final int position;
    public final boolean like;

    /**
     * The heart constructor (poster first) sets like to true.
     */
    public PosterClickAction(Poster poster, HomeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.poster = poster;
        this.position = position;
        this.like = true;
    }

    /**
     * Passing the adapter first picks the tile behaviour. The argument order is the only thing
     * that tells the two constructors apart.
     */
    public PosterClickAction(HomeListAdapter adapter, Poster poster, int position) {
        this.adapter = adapter;
        this.poster = poster;
        this.position = position;
        this.like = false;
    }

    @Override
    public void onClick(View view) {
        // The adapter's clickListener must be a PosterListener, or this cast throws on any click.
        PosterListener listener = (PosterListener) adapter.clickListener;
        if (!like) {
            listener.onPosterClick(new ArrayList(adapter.items), poster, position, (String) adapter.extra);
            return;
        }
        LinkedHashMap<String, Poster> liked = MyManager.getLikedPosters();
        // Liked posters are keyed by image URL, so two posters with the same URL share one entry
        // and toggle together.
        if (liked.containsKey(poster.getImgurl())) {
            liked.remove(poster.getImgurl());
        } else {
            liked.put(poster.getImgurl(), poster);
        }
        // The whole map is written back as one JSON string. apply() saves in the background.
        MyManager.editor.putString(MyManager.LIKED_KEY, CommonUtilsKt.gsonInstance.toJson(liked)).apply();
        LikeState.dataChanged = true;
        adapter.notifyItemChanged(position);
        listener.onRefresh();
    }
}
