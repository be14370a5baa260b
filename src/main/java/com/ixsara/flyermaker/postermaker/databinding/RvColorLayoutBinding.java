/*
 * Inflates rv_color_layout and finds the swatch view ivID beneath the root. If it is missing, it
 * throws a NullPointerException naming the resource, so callers never receive a binding with a
 * null ivID.
 */
package com.ixsara.flyermaker.postermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;

import app.util.ViewFinder;

/**
 * Binding of rv_color_layout: one colour, gradient or pattern swatch (ivID).
 */
public final class RvColorLayoutBinding {
    public final View root;
    public final ImageFilterView ivID;

    private RvColorLayoutBinding(View root, ImageFilterView ivID) {
        this.root = root;
        this.ivID = ivID;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent itself, so root and the lookup then
     * cover all of parent's children. With false, parent only supplies layout params.
     */
    public static RvColorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_color_layout, parent, attachToParent);
        // Only root's descendants are searched, never root itself.
        ImageFilterView ivID = ViewFinder.findChildViewById(root, R.id.ivID);
        if (ivID == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivID)));
        }
        return new RvColorLayoutBinding(root, ivID);
    }
}
