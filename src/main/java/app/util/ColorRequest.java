package app.util;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * What a colour picked in the editor's option list applies to: type is the target key
 * (TEXT_COLOR, TEXT_BACKGROUND, TEXT_SHADOW, TEXT_STROKE_COLOR, IFV_COLOR,
 * POSTER_BACKGROUND_COLOR); text and child are null for the poster background.
 */
public final class ColorRequest {
    /**
     * text and child are null when type is POSTER_BACKGROUND_COLOR, so check type before using
     * them.
     */
    public final MainActivity activity;
    public final String type;
    public final PosterText text;
    public final Child child;

    public ColorRequest(MainActivity activity, String type, PosterText text, Child child) {
        this.activity = activity;
        this.type = type;
        this.text = text;
        this.child = child;
    }
}
