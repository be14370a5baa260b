// Stand-in for gRPC's ASCII metadata marshaller.
package app.util;

/**
 * gRPC metadata value reader for ASCII values.
 */
public interface AsciiMarshaller {
    Object parseStatusCode(byte[] serialized);
}
