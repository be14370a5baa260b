package app.util;

import android.view.View;

import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;

/**
 * Click on a category tile of HomeListAdapter's grid (kind 0): tells the adapter's
 * CategoryClickListener which category was tapped.
 */
public final class CategoryClickAction implements View.OnClickListener {
    public final HomeListAdapter adapter;
    public final int position;
    public final int kind;

    public CategoryClickAction(HomeListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    /**
     * The casts assume the adapter's listener is a CategoryClickListener and the item at position
     * is a MyCategory; anything else throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((CategoryClickListener) adapter.clickListener).onItemClick(position, (MyCategory) adapter.items.get(position));
    }
}
