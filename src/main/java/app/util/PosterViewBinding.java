package app.util;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Binding of rv_poster: the poster tile (rl) with its pro badge and like button, and the native ad
 * slot (ad) that replaces it on ad rows.
 */
public final class PosterViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout ad;
    public final ImageFilterView ivPosterImg;
    public final ImageFilterView ivPro;
    public final ImageFilterView likeButton;
    public final FrameLayout nativeadplaceholder;
    public final RelativeLayout rl;

    /**
     * Stores the views exactly as given and does no lookup. ad and rl are the two alternatives
     * inside one row.
     */
    public PosterViewBinding(RelativeLayout root, RelativeLayout ad, ImageFilterView ivPosterImg, ImageFilterView ivPro,
                             ImageFilterView likeButton, FrameLayout nativeadplaceholder, RelativeLayout rl) {
        this.root = root;
        this.ad = ad;
        this.ivPosterImg = ivPosterImg;
        this.ivPro = ivPro;
        this.likeButton = likeButton;
        this.nativeadplaceholder = nativeadplaceholder;
        this.rl = rl;
    }
}
