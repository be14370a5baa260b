// Stand-in for Firestore's write stream token (ByteString).
package app.util;

/**
 * Firestore write stream token.
 */
public final class ByteToken {
    public final byte[] bytes;

    public ByteToken(byte[] bytes) {
        this.bytes = bytes;
    }
}
