// Stand-in for Play services FIDO's unsupported-key exception.
package app.util;

/**
 * A value that is not one of the known keys.
 */
public class ParseException extends Exception {
    public ParseException(String value) {
        super("Unknown value: " + value);
    }
}
