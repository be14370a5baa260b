package app.util;

/**
 * gRPC marshaller of protobuf-lite messages.
 */
public interface ProtoLite {
}
