package app.util;

import android.view.View;

/**
 * What a layer-row drag does: moving swaps rows in the adapter (restacking the poster), and
 * releasing restores the row and saves an undo step if the order changed.
 */
public final class LayerDragCallback {
    public static final float DRAG_ELEVATION = 8.0f;
    public static final float DRAG_ALPHA = 0.7f;

    public final LayerAdapter adapter;
    public boolean moved;

    public LayerDragCallback(LayerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onSelected(ListViewHolder holder) {
        // Cleared on pick-up so that a drag which ends where it began saves no undo step.
        moved = false;
        View view = holder.itemView;
        view.setElevation(DRAG_ELEVATION);
        view.setAlpha(DRAG_ALPHA);
    }

    public void onMove(int from, int to) {
        adapter.moveItem(from, to);
        // Only marks the change, so clearView saves one undo step for the whole drag rather than
        // one per swap.
        moved = true;
    }

    public void clearView(ListViewHolder holder) {
        holder.itemView.setElevation(0.0f);
        holder.itemView.setTranslationY(0.0f);
        if (moved) {
            moved = false;
            adapter.activity.saveHistorySnapshot(null, null);
        }
    }
}
