package app.util;

import com.ixsara.flyermaker.postermaker.model.Poster;

import java.util.ArrayList;

/**
 * Callbacks of a home poster row: its likes changed, or a poster (or its "view all") was picked.
 */
public interface PosterListener {
    void onRefresh();

    void onPosterClick(ArrayList posters, Poster poster, int position, String text);
}
