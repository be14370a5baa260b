package app.util;

import android.content.Context;

/**
 * Loads the native ad of one AdHolder slot; its context inflates the ad view.
 */
public final class NativeAdLoader {
    public final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }
}
