// Stand-in for emoji2's loader callback that stops the loading thread after passing the result on.
package app.util;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the load result on, then stops the loading thread.
 */
public final class ForwardingLoaderCallback extends EmojiLoaderCallback {
    public final EmojiLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ForwardingLoaderCallback(EmojiLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
