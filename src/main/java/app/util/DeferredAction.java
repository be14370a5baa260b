package app.util;

import android.content.Intent;

/**
 * Opens the image tool once an interstitial closes: 12 the eraser, 13 the shape cutter (result
 * code 222).
 */
public final class DeferredAction implements Runnable {
    public final ImageTargetCallback source;
    public final Intent intent;
    public final int code;

    public DeferredAction(ImageTargetCallback source, Intent intent, int code) {
        this.source = source;
        this.intent = intent;
        this.code = code;
    }

    @Override
    public void run() {
        // Only code 12 goes through the sticker launcher. Every other code starts the activity for
        // a result with request code 222.
        if (code == 12) {
            source.activity.stickerLauncher.launch(intent);
        } else {
            source.activity.startActivityForResult(intent, 222);
        }
    }
}
