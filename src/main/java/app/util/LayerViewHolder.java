/*
 * Holds the views of one layer row, handed in already found, so the adapter can bind the
 * thumbnail, name and four controls directly.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the layer panel: preview, name, show/hide, lock, remove and the drag handle.
 */
public final class LayerViewHolder extends ListViewHolder {
    public final ImageView ivThumb;
    public final TextView tvName;
    public final TextView tvVisible;
    public final TextView tvLock;
    public final TextView tvRemove;
    public final TextView ivDrag;

    public LayerViewHolder(LinearLayout row, ImageView ivThumb, TextView tvName, TextView tvVisible, TextView tvLock, TextView tvRemove, TextView ivDrag) {
        // The row becomes itemView, the view LayerDragCallback raises and dims while dragged.
        super(row);
        this.ivThumb = ivThumb;
        this.tvName = tvName;
        this.tvVisible = tvVisible;
        this.tvLock = tvLock;
        this.tvRemove = tvRemove;
        this.ivDrag = ivDrag;
    }
}
