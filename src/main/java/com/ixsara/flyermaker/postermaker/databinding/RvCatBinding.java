/*
 * Inflates rv_cat and looks up tvCat among the root's children. A missing view throws at once,
 * with its resource name, so no half-built binding is returned.
 */
package com.ixsara.flyermaker.postermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;

import app.util.CategoryItemBinding;
import app.util.ViewFinder;

/**
 * Binding of rv_cat, a category chip: its text is tvCat.
 */
public final class RvCatBinding extends CategoryItemBinding {

    private RvCatBinding(View root, TextView tvCat) {
        // Root and tvCat are stored through CategoryItemBinding; the null and 2 arguments are read
        // by that class.
        super(root, null, tvCat, 2);
    }

    public static RvCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_cat, parent, attachToParent);
        // findChildViewById skips root itself, so tvCat has to be a descendant, not the layout's
        // root view.
        TextView tvCat = ViewFinder.findChildViewById(root, R.id.tvCat);
        if (tvCat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvCat)));
        }
        return new RvCatBinding(root, tvCat);
    }
}
