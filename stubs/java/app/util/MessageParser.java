// Stand-in for protobuf-lite's Parser.
package app.util;

/**
 * Parser of one protobuf-lite message type.
 */
public interface MessageParser {
}
