// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader: downloadable emoji fonts are not fetched here.
package app.util;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * emoji2's font-provider metadata loader; downloadable emoji fonts are not fetched here, so
 * loading reports failure on the loader's executor.
 */
public final class FontMetadataLoader {
    public final Context context;
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(Context context) {
        this.context = context;
    }

    public void load(EmojiLoaderCallback callback) {
        Runnable fail = () -> callback.onFailed(new IllegalStateException("Emoji font provider did not return a font"));
        synchronized (lock) {
            if (executor != null) {
                executor.execute(fail);
                return;
            }
        }
        fail.run();
    }
}
