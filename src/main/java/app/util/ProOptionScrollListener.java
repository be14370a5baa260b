package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.z_activity.SpeedyLinearLayoutManager;
import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;

import java.util.List;

/**
 * Keeps the subscription screen's benefit list moving. A second after the list comes to rest (the
 * slow scroll reached the end, or a finger stopped it) it scrolls on toward the last tile. At the
 * end it first jumps back to the same tile in the first copy: the list holds the benefits three
 * times, so the jump does not show.
 */
public final class ProOptionScrollListener extends RecyclerView.OnScrollListener {
    public final SpeedyLinearLayoutManager manager;
    public final SubscriptionActivity activity;
    public final List options;

    public ProOptionScrollListener(SpeedyLinearLayoutManager manager, SubscriptionActivity activity, List options) {
        this.manager = manager;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acts only when scrolling stops. An empty list is ignored, since the code below uses size
        // - 1 and size / 3.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || activity.isFinishing() || options.isEmpty()) {
            return;
        }
        recyclerView.postDelayed(() -> {
            // Checked again after the delay, because a finger may have started a new scroll or the
            // screen may be closing.
            if (activity.isFinishing() || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            int last = options.size() - 1;
            int first = manager.findFirstVisibleItemPosition();
            if (manager.findLastCompletelyVisibleItemPosition() == last && first != RecyclerView.NO_POSITION) {
                // Jumps to the same benefit in the first copy. With 5 benefits (15 items), first
                // visible 12 becomes 12 % 5 = 2. The list must hold at least three items, since
                // size / 3 is the divisor.
                manager.scrollToPositionWithOffset(first % (options.size() / 3), 0);
            }
            // Runs whether or not the jump happened. The target is always the last tile.
            manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), last);
        }, 1000L);
    }
}
