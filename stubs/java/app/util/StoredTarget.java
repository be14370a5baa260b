// Stand-in for Firestore's stored Target message.
package app.util;

import java.util.Arrays;

/**
 * Firestore's stored target message, kept as its encoded bytes.
 */
public final class StoredTarget {
    public static final ExtensionRegistryLite DEFAULT_STATE = new ExtensionRegistryLite();
    public final byte[] bytes;

    private StoredTarget(byte[] bytes) {
        this.bytes = bytes;
    }

    public static StoredTarget decode(int offset, byte[] data, int length) {
        return new StoredTarget(Arrays.copyOfRange(data, offset, offset + length));
    }
}
