/*
 * Holds the views of one of several layouts in a single type: the constructor takes seven generic
 * slots, a to g, and copies them into the field group chosen by variant, leaving all other groups
 * null. A reader must know which variant built the object before using a field.
 */
package app.util;

import android.view.View;

/**
 * View binding shared by several screens; variant says whose views the arguments are:
 * 1 activity_before_save, 2 activity_home, 3 activity_search, 4 activity_set_shape. The custom
 * size dialog fills widthInput, heightInput, unitSpinner and errorText.
 */
public final class ActivityBeforeSaveBinding {
    public final View root;
    public final int variant;

    // 1 activity_before_save
    public View fl;
    public View flDummy;
    public View ivPoster;
    public View ivPosterDummy;
    public View ivWaterMarkAnimation;
    public Object toolbar;
    public View tvSave;

    // 2 activity_home
    public View bottomNavigation;
    public View ivAction;
    public View ivSetting;
    public View tb;
    public View tvTitle;
    public View v;
    public View viewPager;

    // 3 activity_search
    public View banner;
    public View closeID;
    public View etSearch;
    public View pb;
    public View rvSearch;
    public Object tvEmpty;
    public View vt;

    // 4 activity_set_shape (also banner, fl, tvSave)
    public View flBgAndShape;
    public View ivBack;
    public View ivSrc;
    public View title;

    // custom size dialog
    public View widthInput;
    public View heightInput;
    public View unitSpinner;
    public View errorText;

    /**
     * Slot f is typed Object: variants 2 and 4 cast it to View, so a non-View there throws
     * ClassCastException, while variants 1 and 3 store it uncast in toolbar or tvEmpty.
     */
    public ActivityBeforeSaveBinding(View root, View a, View b, View c, View d, View e, Object f, View g, int variant) {
        this.root = root;
        this.variant = variant;
        // A variant outside 1 to 4 matches no case, leaving only root and variant set.
        switch (variant) {
            case 1:
                fl = a;
                flDummy = b;
                ivPoster = c;
                ivPosterDummy = d;
                ivWaterMarkAnimation = e;
                toolbar = f;
                tvSave = g;
                break;
            case 2:
                bottomNavigation = a;
                ivAction = b;
                ivSetting = c;
                tb = d;
                tvTitle = e;
                v = (View) f;
                viewPager = g;
                break;
            case 3:
                banner = a;
                closeID = b;
                etSearch = c;
                pb = d;
                rvSearch = e;
                tvEmpty = f;
                vt = g;
                break;
            case 4:
                // The slot order differs from variant 1: here fl comes from b, not a, and tvSave
                // from f, not g.
                banner = a;
                fl = b;
                flBgAndShape = c;
                ivBack = d;
                ivSrc = e;
                tvSave = (View) f;
                title = g;
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
