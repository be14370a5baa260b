package app.util;

/**
 * A value that is not one of the known keys.
 */
public class ParseException extends Exception {
    public ParseException(String value) {
        super("Unknown value: " + value);
    }
}
