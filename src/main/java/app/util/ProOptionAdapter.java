/*
 * Backs two lists of the subscription screen from one item list, with the mode fixed at
 * construction. Mode 1 creates a full-size, centre-cropped ImageView per page and binds each item
 * as a drawable resource id. Any other mode creates a 96 dp wide vertical tile with a 56 dp icon
 * above a 12 sp centred title, and binds each item as a PropOptionModel. Items are cast on bind,
 * so the list's element type must match the mode or binding throws ClassCastException.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of the subscription screen. Mode 1 shows the banner drawables (Integer ids) as the
 * pages of the banner pager; mode 0 shows the PRO benefits (PropOptionModel) as tiles of the
 * auto-scrolling list.
 */
public final class ProOptionAdapter extends RecyclerView.Adapter<ProOptionAdapter.Holder> {
    public final int mode;
    public final List items;

    public ProOptionAdapter(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View itemView, ImageView image, TextView title) {
            super(itemView);
            this.image = image;
            this.title = title;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // In mode 1 this ImageView is itself the item view and the holder's title is null, which
        // is only valid because mode-1 binding never touches title.
        ImageView image = new ImageView(context);
        if (mode == 1) {
            // pager pages must fill the pager
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(image, image, null);
        }
        // The sizes below are dp times density; at density 3.0 the tile is 288 px wide, the icon
        // 168 px square and the padding 24 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
        tile.setLayoutParams(new RecyclerView.LayoutParams((int) (96 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.addView(image, new LinearLayout.LayoutParams((int) (56 * dp), (int) (56 * dp)));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(12f);
        tile.addView(title);
        return new Holder(tile, image, title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (mode == 1) {
            // Each item must be a non-null Integer; unboxing null would throw
            // NullPointerException.
            holder.image.setImageResource((Integer) items.get(position));
            return;
        }
        PropOptionModel option = (PropOptionModel) items.get(position);
        holder.image.setImageResource(option.image);
        holder.title.setText(option.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
