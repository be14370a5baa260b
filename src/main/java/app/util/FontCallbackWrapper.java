/*
 * Wraps a font callback. When a font arrives, the owning TextAppearance first updates the measure
 * state of the given paint with it, and only then is the font passed on. Failures are forwarded
 * unchanged.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearanceFontCallback callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance owner;

    public FontCallbackWrapper(TextAppearance typefaceResolver, Context context, TextPaint textPaint, TextAppearanceFontCallback fontCallback) {
        this.owner = typefaceResolver;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // paint measured with the new typeface.
        this.owner.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
