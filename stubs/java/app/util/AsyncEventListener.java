// Stand-in for Firestore's AsyncEventListener.
package app.util;

/**
 * Firestore's listener wrapper that stops delivering once muted.
 */
public final class AsyncEventListener {
    public final Delegate delegate;
    public volatile boolean muted;

    public AsyncEventListener(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onEvent(Object value, EventError error);
    }
}
