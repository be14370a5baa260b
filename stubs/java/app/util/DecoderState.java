// Stand-in for Firestore's stored Target message.
package app.util;

import java.util.Arrays;

/**
 * Firestore's stored target message, kept as its encoded bytes.
 */
public final class DecoderState {
    public static final JwtParser DEFAULT_STATE = new JwtParser();
    public final byte[] bytes;

    private DecoderState(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DecoderState decode(int offset, byte[] data, int length) {
        return new DecoderState(Arrays.copyOfRange(data, offset, offset + length));
    }
}
