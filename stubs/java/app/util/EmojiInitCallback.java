// Stand-in for emoji2's EmojiCompat.InitCallback of a text view.
package app.util;

import android.widget.TextView;

/**
 * Re-processes a text view's text once emoji support has loaded.
 */
public final class EmojiInitCallback {
    public final TextView textView;
    public final EmojiInputFilter filter;

    public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
        this.textView = textView;
        this.filter = filter;
    }

    public void onInitialized() {
        CharSequence text = textView.getText();
        textView.setText(EmojiProcessor.getInstance().process(0, text.length(), text));
    }
}
