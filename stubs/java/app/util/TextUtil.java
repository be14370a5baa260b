// Stand-in for the string helper of the copied Firestore code.
package app.util;

public final class TextUtil {
    public static String concat(String text, int value) {
        return text + value;
    }
}
