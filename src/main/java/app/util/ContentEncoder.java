/*
 * Encodes a ContentMessage by writing its content value under the single field key "content" into
 * an EncodingSink.
 */
package app.util;

import java.io.IOException;

public final class ContentEncoder implements ValueEncoder {
    public static final ContentEncoder instance = new ContentEncoder();
    public static final FieldKey contentKey = FieldKey.of("content");

    @Override
    public final void encode(Object message, Object output) throws IOException {
        ((EncodingSink) output).add(
                contentKey, ((ContentMessage) message).content);
    }
}
