// Stand-in for Google Mobile Ads' AdLoader: its context and loader service.
package app.util;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An ad loader with its context; nativeadplaceholder is the frame a loaded native ad is shown in.
 */
public final class AdHolder {
    public final Context context;
    public final IAdLoader adService;
    public FrameLayout nativeadplaceholder;
    public Object options;

    public AdHolder(Context context, IAdLoader adService) {
        this.context = context;
        this.adService = adService;
    }
}
