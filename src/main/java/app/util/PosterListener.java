package app.util;

import com.ixsara.flyermaker.postermaker.model.Poster;

import java.util.ArrayList;

/**
 * Callbacks for picking a poster from a list, or dismissing the chooser with no pick.
 */
public interface PosterListener {
    void onDismissed();

    void onPosterPicked(ArrayList posters, Poster poster, int position, String text);
}
