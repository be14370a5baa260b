// Stand-in for a Google Mobile Ads component that RhProvider builds from a Context and its settings.
package app.util;

import android.content.Context;

/**
 * Ads component built by RhProvider from a Context and its settings.
 */
public final class AdsComponent {
    public final Context context;
    public final AdsComponentSettings settings;

    public AdsComponent(Context context, AdsComponentSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
