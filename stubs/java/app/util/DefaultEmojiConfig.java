// Stand-in for emoji2's DefaultEmojiCompatConfig.
package app.util;

import android.content.Context;
import android.content.Intent;

/**
 * emoji2's default configuration: a font request when some installed provider serves emoji fonts,
 * otherwise null.
 */
public final class DefaultEmojiConfig {
    public static FontRequestEmojiConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Any provider counts here; emoji2 accepts only a provider from a system app.
        if (context.getPackageManager().queryIntentContentProviders(intent, 0).isEmpty()) {
            return null;
        }
        return new FontRequestEmojiConfig(new FontMetadataLoader(context));
    }
}
