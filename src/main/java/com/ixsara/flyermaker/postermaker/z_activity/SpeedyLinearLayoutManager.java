/*
 * Lays out RecyclerView items horizontally and handles smooth scrolling with a
 * TargetSmoothScroller aimed at the requested position.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Preconditions;
import app.util.TargetSmoothScroller;

/**
 * Horizontal linear layout manager with its own smooth scroller.
 */
public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Passes a null context, horizontal orientation and no reversed layout.
     */
    public SpeedyLinearLayoutManager() {
        super(null, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Preconditions.checkParameter(recyclerView, "recyclerView");
        Preconditions.checkParameter(state, "state");
        // The scroller takes its context from the RecyclerView, so it works even when the manager
        // came from the no-arg constructor.
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller scroller = new TargetSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Used when the manager is declared in XML; LinearLayoutManager reads orientation from attrs
     * here, so this path need not be horizontal.
     */
    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
