// Stand-in for emoji2's MetadataList.
package app.util;

import java.nio.ByteBuffer;

/**
 * emoji2's metadata list: the root table of the emoji font's metadata; field 6 holds the entries.
 */
public final class FontTable extends TableBase {
    public FontTable(ByteBuffer buffer) {
        super(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }
}
