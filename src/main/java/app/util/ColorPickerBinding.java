package app.util;

import android.view.View;

/**
 * View binding shared by the home tab (fragment_home, built by HomeFragment) and the colour picker
 * (seek bars, preview and hex text, filled by the picker that builds it).
 */
public final class ColorPickerBinding {
    public View root;

    // fragment_home
    public View closeButton;
    public View searchInput;
    public View searchBar;
    public View draftButton;
    public View progressBar;
    public View categoryList;
    public View posterList;
    public View recentList;
    public View clearRecentButton;
    public View continueText;
    public View recentHeader;

    // colour picker
    public View seekBar;
    /**
     * In the picker, imageView and preview both point to the saturation and brightness square.
     */
    public View imageView;
    public View pointer;
    public View colorPreview;
    public View preview;
    public View ivGd;
    public View ivTr;
    public View ivColor;
    public View sbTr;
    public View tvHex;

    /**
     * Only root is set here. ColorPickerHolder fills the picker fields after lookup, and the home
     * fields stay null.
     */
    public ColorPickerBinding(View root) {
        this.root = root;
    }

    /**
     * The arguments map layout ids to names, for example ll to searchBar and rvMyPoster to
     * posterList. The callers must pass them in this order.
     */
    public ColorPickerBinding(View root, View closeID, View etSearch, View ll, View llToDraft, View pb, View rvCat,
                              View rvMyPoster, View rvRecent, View tvClearRecent, View tvContinue, View txtRecent) {
        this.root = root;
        this.closeButton = closeID;
        this.searchInput = etSearch;
        this.searchBar = ll;
        this.draftButton = llToDraft;
        this.progressBar = pb;
        this.categoryList = rvCat;
        this.posterList = rvMyPoster;
        this.recentList = rvRecent;
        this.clearRecentButton = tvClearRecent;
        this.continueText = tvContinue;
        this.recentHeader = txtRecent;
    }
}
