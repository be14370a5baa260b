// Stand-in for protobuf-lite's MessageLite.
package app.util;

/**
 * A protobuf-lite message.
 */
public interface MessageDescriptor {
}
