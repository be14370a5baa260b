// Stand-in for Firebase encoders' ObjectEncoderContext.
package app.util;

import java.io.IOException;

/**
 * Output an encoder writes named fields to.
 */
public interface EncodingSink {
    EncodingSink add(FieldKey key, Object value) throws IOException;
}
