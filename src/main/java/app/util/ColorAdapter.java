package app.util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swatches of solid colours, gradients or patterns (rv_color_layout), drawn as MultiViewAdapter
 * draws its colour rows. A tap goes to ClickRouter: through clickListener (ColorActivity's grid,
 * action 8) when one is set, otherwise straight to the preview (the Create tab's rows, action 1).
 */
public final class ColorAdapter extends BaseRecyclerAdapter {
    public final Activity activity;
    public final List items;
    public Object clickListener;
    private final MultiViewAdapter swatches;

    public ColorAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.swatches = new MultiViewAdapter(activity, items);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        // Rows are created and bound by a MultiViewAdapter built on the same list, so both must
        // see the same items.
        return swatches.onCreateViewHolder(viewType, parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        swatches.onBindViewHolder(holder, position);
        ((ColorViewHolder) holder).binding.ivID.setOnClickListener(
                new ClickRouter(position, clickListener != null ? 8 : 1, this, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
