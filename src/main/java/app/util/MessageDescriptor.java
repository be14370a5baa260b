package app.util;

/**
 * A protobuf-lite message.
 */
public interface MessageDescriptor {
}
