// Stand-in for Google Mobile Ads' MediaContent of a native ad.
package app.util;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/**
 * Media content of a loaded native ad: its video controller and the binder behind it.
 */
public final class MediaContentImpl implements MediaContent {
    public final VideoController videoController = new VideoController();
    public MediaContentDelegate contentDelegate;
}
