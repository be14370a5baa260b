// Stand-in for gRPC's protobuf-lite marshaller.
package app.util;

/**
 * gRPC marshaller of protobuf-lite messages.
 */
public interface ProtoLite {
}
