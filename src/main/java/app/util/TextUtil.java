package app.util;

public final class TextUtil {
    public static String concat(String text, int value) {
        return text + value;
    }
}
