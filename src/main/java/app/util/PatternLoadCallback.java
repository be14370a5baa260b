package app.util;

import androidx.recyclerview.widget.RecyclerView;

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
    public void setupStickerTabs(Object data) {
        activity.patterns.addAll((List) data);
        RecyclerView list = (RecyclerView) activity.getBinding().recyclerView;
        CommonUtilsKt.show(list);
        activity.adapter.notifyDataSetChanged();
    }
}
