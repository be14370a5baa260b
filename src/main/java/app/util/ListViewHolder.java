package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list that the editor's drag helper can move.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds nothing to ViewHolder, but the drag helper's type check accepts only rows of this type.
     */
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
