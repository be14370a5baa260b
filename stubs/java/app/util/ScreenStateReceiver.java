// Stand-in for Google Mobile Ads' screen state broadcast receiver.
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;

/**
 * The screen state receiver of a SelectionTracker: each broadcast is passed on to the receivers in
 * the tracker's store whose filter has its action.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final SelectionTracker tracker;
    public final int kind;

    public ScreenStateReceiver(SelectionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList<Map.Entry<BroadcastReceiver, IntentFilter>> entries;
        synchronized (this.tracker) {
            entries = new ArrayList<>(((Map<BroadcastReceiver, IntentFilter>) this.tracker.store).entrySet());
        }
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : entries) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }
}
