package app.util;

import android.view.View;

/**
 * Swallows clicks so they do not reach the views behind.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Being set as a click listener makes a view clickable, so it consumes taps.
     */
    @Override
    public void onClick(View v) {
    }
}
