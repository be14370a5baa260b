package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Runs when the interstitial shown before opening a screen is closed: opens that screen from its
 * owner (an activity, a fragment, HomeFragment through its ViewStateHandler, or the home rows).
 * Kind 7 is the image picker, which opens the preview for a result (request 10); with kind 10 an
 * activity opens the screen for a result (request 10) too.
 */
public final class ShowAdCallback implements Runnable {
    public final Object owner;
    public final Intent intent;
    public final int kind;

    public ShowAdCallback(Object owner, Intent intent, int kind) {
        this.owner = owner;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A ViewStateHandler is unwrapped to its target first, so the checks below see the real
        // owner.
        Object host = owner instanceof ViewStateHandler ? ((ViewStateHandler) owner).target : owner;
        // A HomePresenter starts the screen through its context, so no result comes back.
        if (host instanceof HomePresenter) {
            ((HomePresenter) host).context.startActivity(intent);
        } else if (host instanceof Fragment) {
            // Only kind 7 asks for a result from a fragment; for activities it is kind 10.
            if (kind == 7) {
                ((Fragment) host).startActivityForResult(intent, 10);
            } else {
                ((Fragment) host).startActivity(intent);
            }
        } else if (kind == 10) {
            ((Activity) host).startActivityForResult(intent, 10);
        } else {
            ((Activity) host).startActivity(intent);
        }
    }
}
