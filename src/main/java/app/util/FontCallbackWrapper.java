package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontCallback {
    public final FontCallback callback;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceResolver owner;

    public FontCallbackWrapper(TypefaceResolver typefaceResolver, Context context, TextPaint textPaint, FontCallback fontCallback) {
        this.owner = typefaceResolver;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        this.owner.applyTypeface(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
