// Stand-in for emoji2's EmojiCompat: no metadata font is bundled, so text comes back unchanged.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * emoji2's EmojiCompat: replaces emoji in text once emoji metadata is loaded. No metadata font is
 * bundled, so the load state stays 3 (not loaded) and text is returned unchanged.
 */
public final class EmojiProcessor {
    private static final EmojiProcessor INSTANCE = new EmojiProcessor();
    private final List<EmojiInitCallback> callbacks = new ArrayList<>();
    private int loadState = 3;

    public static EmojiProcessor getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    public CharSequence process(int start, int end, CharSequence text) {
        return text;
    }

    /**
     * Only stores it; EmojiCompat calls an already-loaded callback at once.
     */
    public synchronized void registerInitCallback(EmojiInitCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
