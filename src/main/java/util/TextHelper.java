package util;

/**
 * Text checks.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * True when text is null or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // trim removes only characters up to U+0020, so other Unicode spaces count as text.
        return text == null || text.toString().trim().isEmpty();
    }
}
