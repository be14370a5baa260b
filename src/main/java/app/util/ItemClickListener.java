package app.util;

import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;

/**
 * Told when a category of a category list is tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position, MyCategory category);
}
