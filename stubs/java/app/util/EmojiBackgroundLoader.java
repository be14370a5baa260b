// Stand-in for emoji2's background metadata loader.
package app.util;

import android.content.Context;

/**
 * emoji2's background metadata loader for the app context.
 */
public final class EmojiBackgroundLoader {
    public final Context context;

    public EmojiBackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
