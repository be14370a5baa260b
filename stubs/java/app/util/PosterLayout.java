// Stand-in for a Google Mobile Ads component that RhProvider builds from a Context and its settings.
package app.util;

import android.content.Context;

/**
 * Ads component built by RhProvider from a Context and its settings.
 */
public final class PosterLayout {
    public final Context context;
    public final PosterSettings settings;

    public PosterLayout(Context context, PosterSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
