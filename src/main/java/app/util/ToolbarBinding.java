package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;

/**
 * Binding of the shared toolbar layout: a back button and a title. Each screen reads the two views
 * under its own names, so every name below refers to one of those two views.
 */
public final class ToolbarBinding {
    public final View root;
    public final ImageView ivBack;
    public final ImageView backButton;
    public final ImageView back;
    public final ImageView icon;
    public final TextView tvTitle;
    public final TextView titleText;
    public final TextView title;
    public final TextView label;

    /**
     * The four back names share one view object, and so do the four title names; a change through
     * one name shows under all of them.
     */
    private ToolbarBinding(View root, ImageView backView, TextView titleView) {
        this.root = root;
        this.ivBack = backView;
        this.backButton = backView;
        this.back = backView;
        this.icon = backView;
        this.tvTitle = titleView;
        this.titleText = titleView;
        this.title = titleView;
        this.label = titleView;
    }

    public static ToolbarBinding bind(View root) {
        // id follows the lookup in progress, so the exception names the first view that is
        // missing.
        int id = R.id.ivBack;
        // Only root's children are searched, not root itself.
        ImageView backView = ViewFinder.findChildViewById(root, id);
        if (backView != null) {
            id = R.id.tvTitle;
            TextView titleView = ViewFinder.findChildViewById(root, id);
            if (titleView != null) {
                return new ToolbarBinding(root, backView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
