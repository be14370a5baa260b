// Stand-in for Firebase encoders' ObjectEncoder.
package app.util;

import java.io.IOException;

/**
 * Firebase encoders' object encoder: writes a value's fields into an EncodingSink.
 */
public interface ValueEncoder {
    void encode(Object value, Object output) throws IOException;
}
