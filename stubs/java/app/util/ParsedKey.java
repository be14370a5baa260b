// Stand-in for Play services FIDO's UserVerificationRequirement.
package app.util;

/**
 * User verification requirement of a credential request, parsed from its key.
 */
public enum ParsedKey {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public final String key;

    ParsedKey(String key) {
        this.key = key;
    }

    public static ParsedKey parse(String key) throws ParseException {
        for (ParsedKey value : values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        throw new ParseException(key);
    }
}
