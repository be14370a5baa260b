// Stand-in for Play Core's ReviewManager: the review client, and the main-thread handler the review flow reports back on.
package util;

import android.os.Handler;
import android.os.Looper;

import app.util.ChipCheckListener;

public final class ReviewManager extends ChipCheckListener {
    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
        this.client = client;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
