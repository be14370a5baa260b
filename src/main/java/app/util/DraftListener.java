package app.util;

import com.ixsara.flyermaker.postermaker.model.NewDraftData;

/**
 * Told when a draft of the drafts list, or its menu button, is tapped.
 */
public interface DraftListener {
    /**
     * position is the tapped row's index in the list's adapter.
     */
    void onDraftItemClick(NewDraftData draft, int position);

    void onDraftItemMenuClick(NewDraftData draft, int position);
}
