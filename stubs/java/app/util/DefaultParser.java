// Stand-in for protobuf-lite's DefaultInstanceBasedParser.
package app.util;

/**
 * Parser that builds messages starting from the given default instance.
 */
public final class DefaultParser implements MessageParser {
    public final DefaultInstance defaultInstance;

    public DefaultParser(DefaultInstance defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
