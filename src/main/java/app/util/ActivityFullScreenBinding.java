/*
 * Packs the views of three layouts into one type: the constructor takes four untyped slots, a to
 * d, and variant decides which field group receives them, leaving the other groups null.
 */
package app.util;

import android.view.View;

/**
 * View binding shared by several layouts; variant says whose the arguments are: 3
 * activity_full_screen (banner, rvViewAll, tb, tvEmpty), 5 font_theme_dialog (nativAdsWrapper,
 * nativeadplaceholder, progID, progresID), 9 rv_poster_h (ivLike, ivPosterImg, ivPro, ivViewAll).
 */
public final class ActivityFullScreenBinding {
    public final View root;
    public final int variant;

    // 3 activity_full_screen
    public View banner;
    public View rvViewAll;
    /**
     * Kept as Object, so a caller must cast to use them.
     */
    public Object tb;
    public Object tvEmpty;

    // 5 font_theme_dialog
    public View nativAdsWrapper;
    public View nativeadplaceholder;
    public View progID;
    public View progresID;

    // 9 rv_poster_h
    public View ivLike;
    public View ivPosterImg;
    public View ivPro;
    public View ivViewAll;

    public ActivityFullScreenBinding(View root, Object a, Object b, Object c, Object d, int variant) {
        this.root = root;
        this.variant = variant;
        // Every branch casts to View except tb and tvEmpty in variant 3, so a non-View in any
        // other slot throws ClassCastException.
        switch (variant) {
            case 3:
                banner = (View) a;
                rvViewAll = (View) b;
                tb = c;
                tvEmpty = d;
                break;
            case 5:
                nativAdsWrapper = (View) a;
                nativeadplaceholder = (View) b;
                progID = (View) c;
                progresID = (View) d;
                break;
            // Default, not case 9: any variant other than 3 or 5, including 9, fills the
            // rv_poster_h fields.
            default:
                ivLike = (View) a;
                ivPosterImg = (View) b;
                ivPro = (View) c;
                ivViewAll = (View) d;
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
