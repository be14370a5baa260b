/*
 * Holds the already-found views of the colour list screen so the activity reaches them by field;
 * variant is kept as passed.
 */
package app.util;

import android.view.View;

/**
 * View binding of activity_color: banner, progress bar, the list and the toolbar.
 */
public final class ListActivityBinding {
    public final View root;
    public final View banner;
    public final View progressBar;
    public final View recyclerView;
    /**
     * Typed Object, so reading it as a ToolbarBinding needs a cast.
     */
    public final Object toolbar;
    public final int variant;

    public ListActivityBinding(View root, View banner, View pb, View rvcolorID, ToolbarBinding toolbar, int variant) {
        this.root = root;
        this.banner = banner;
        this.progressBar = pb;
        this.recyclerView = rvcolorID;
        this.toolbar = toolbar;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }
}
