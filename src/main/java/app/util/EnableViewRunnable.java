/*
 * Re-enables one view when run. The stored kind does not change what run does.
 */
package app.util;

import android.view.View;

/**
 * Enables the view again.
 */
public final class EnableViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public EnableViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }
}
