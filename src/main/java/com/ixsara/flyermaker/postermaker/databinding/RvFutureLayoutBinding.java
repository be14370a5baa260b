/*
 * Inflates rv_future_layout and resolves the image iv, then the title tvFeaturedBgName, both under
 * the root's children. The first missing one aborts with an exception naming it.
 */
package com.ixsara.flyermaker.postermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;

import app.util.ViewFinder;

/**
 * Binding of rv_future_layout: a featured background's image (iv) and title (tvFeaturedBgName).
 */
public final class RvFutureLayoutBinding {
    public final View root;
    public final ImageFilterView iv;
    public final TextView tvFeaturedBgName;

    private RvFutureLayoutBinding(View root, ImageFilterView iv, TextView tvFeaturedBgName) {
        this.root = root;
        this.iv = iv;
        this.tvFeaturedBgName = tvFeaturedBgName;
    }

    public View getRoot() {
        return root;
    }

    public static RvFutureLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_future_layout, parent, attachToParent);
        // id is updated before each lookup so the exception below can name whichever view was
        // missing.
        int id = R.id.iv;
        ImageFilterView iv = ViewFinder.findChildViewById(root, id);
        if (iv != null) {
            id = R.id.tvFeaturedBgName;
            TextView tvFeaturedBgName = ViewFinder.findChildViewById(root, id);
            if (tvFeaturedBgName != null) {
                return new RvFutureLayoutBinding(root, iv, tvFeaturedBgName);
            }
        }
        // Reached only if a lookup returned null: a missing iv gives iv's resource name, a missing
        // title gives tvFeaturedBgName's, and the title is not searched when iv is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
