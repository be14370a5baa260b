// Stand-in for gRPC's binary metadata marshaller.
package app.util;

import java.io.Serializable;

/**
 * gRPC metadata value writer for binary values.
 */
public interface ByteArrayMarshaller {
    byte[] asByteArray(Serializable value);
}
