/*
 * Passes text typed or set into a TextView through the shared EmojiProcessor when its load state
 * is 1. For load states 0 and 3 it returns the text unchanged and registers one reusable
 * EmojiInitCallback bound to this view and filter.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public EmojiInitCallback delegate;

    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Edit-mode previews skip emoji handling entirely.
        if (textView.isInEditMode()) {
            return source;
        }
        int action = EmojiProcessor.getInstance().getLoadState();
        switch (action) {
            case 1:
                // Processing is skipped only when the view is empty, the replaced range is 0..0
                // and source is the view's own current text object.
                boolean shouldProcess = dend != 0 || dstart != 0 || dest.length() != 0 || source != textView.getText();
                if (shouldProcess && source != null) {
                    // Only the inserted slice start..end is processed, and the result replaces
                    // that slice.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    source = EmojiProcessor.getInstance()
                            .process(0, source.length(), source);
                }
                return source;
            case 0:
            case 3:
                final EmojiProcessor emojiCompat = EmojiProcessor.getInstance();
                // The callback is created once and registered again on later calls.
                if (delegate == null) {
                    delegate = new EmojiInitCallback(textView, this);
                }
                emojiCompat.registerInitCallback(delegate);
                return source;
            default:
                return source;
        }
    }
}
