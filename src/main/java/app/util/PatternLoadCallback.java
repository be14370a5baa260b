package app.util;

import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;

import java.util.List;

/**
 * Receives a page of patterns (List of MyPattern) for ColorActivity's grid and shows it.
 */
public final class PatternLoadCallback implements DataObserver {
    public final ColorActivity activity;
    public final int kind;

    public PatternLoadCallback(ColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataLoaded(Object data) {
        // Appends, so each page adds to the grid. A full reload has to clear patterns first.
        activity.patterns.addAll((List) data);
        CommonUtilsKt.show(activity.getBinding().recyclerView);
        // All rows are rebound because the range of inserted rows is not tracked.
        activity.adapter.notifyDataSetChanged();
    }
}
