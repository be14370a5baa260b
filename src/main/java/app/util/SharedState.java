package app.util;

import android.graphics.Bitmap;

/**
 * Hand-offs between screens that don't fit an intent extra.
 */
public final class SharedState {
    /**
     * The draft the editor opens, as JSON; cleared when the editor closes.
     */
    public static String draftJson;

    /**
     * The shape-cut bitmap SetShapeActivity returns to the editor (request 222).
     */
    public static Bitmap pickedBitmap;
}
