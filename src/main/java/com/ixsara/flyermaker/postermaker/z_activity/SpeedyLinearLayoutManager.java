package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Preconditions;
import app.util.RecyclerState;
import app.util.SmoothScroller;
import app.util.TargetSmoothScroller;

/**
 * Linear layout manager created with orientation 0, which is horizontal, and with its own smooth
 * scroller.
 */
public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public SpeedyLinearLayoutManager() {
        super(0);
    }

    @Override
    public final void q9LqxxJmEtwrWDAIsqsE(RecyclerView recyclerView, RecyclerState state, int position) {
        Preconditions.checkParameter(recyclerView, "recyclerView");
        Preconditions.checkParameter(state, "state");
        Context context = recyclerView.getContext();
        SmoothScroller scroller = new TargetSmoothScroller(context);
        // Target must be set before the scroller is started on the next line.
        scroller.targetPosition = position;
        QGy4AuiF3fruAZZLJudS(scroller);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
