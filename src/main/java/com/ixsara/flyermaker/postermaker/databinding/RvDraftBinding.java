/*
 * Inflates rv_draft and looks up its four required views in a fixed order: ad, rl, ivPosterImg,
 * ivMenu. id is set before each lookup, so when one is missing the exception names that view and
 * the later views are not looked up. The adapter gets both the draft tile and the ad slot from one
 * layout.
 */
package com.ixsara.flyermaker.postermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;

import app.util.ViewFinder;

/**
 * Binding of rv_draft: the draft tile (rl, with its image and menu button) and the native ad slot
 * (ad) that replaces it on ad rows.
 */
public final class RvDraftBinding {
    public final View root;
    public final RelativeLayout ad;
    public final RelativeLayout rl;
    public final ImageFilterView ivPosterImg;
    public final ImageView ivMenu;

    private RvDraftBinding(View root, RelativeLayout ad, RelativeLayout rl, ImageFilterView ivPosterImg, ImageView ivMenu) {
        this.root = root;
        this.ad = ad;
        this.rl = rl;
        this.ivPosterImg = ivPosterImg;
        this.ivMenu = ivMenu;
    }

    public View getRoot() {
        return root;
    }

    /**
     * If attachToParent is true, LayoutInflater returns parent rather than the inflated layout, so
     * root and getRoot then refer to the parent.
     */
    public static RvDraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_draft, parent, attachToParent);
        int id = R.id.ad;
        RelativeLayout ad = ViewFinder.findChildViewById(root, id);
        if (ad != null) {
            id = R.id.rl;
            RelativeLayout rl = ViewFinder.findChildViewById(root, id);
            if (rl != null) {
                id = R.id.ivPosterImg;
                ImageFilterView ivPosterImg = ViewFinder.findChildViewById(root, id);
                if (ivPosterImg != null) {
                    id = R.id.ivMenu;
                    ImageView ivMenu = ViewFinder.findChildViewById(root, id);
                    if (ivMenu != null) {
                        return new RvDraftBinding(root, ad, rl, ivPosterImg, ivMenu);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. id still holds that lookup's id: if rl is
        // missing, ad was found and the message carries rl's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
