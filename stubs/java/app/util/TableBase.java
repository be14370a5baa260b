// Stand-in for FlatBuffers' Table, as emoji2 bundles it.
package app.util;

import java.nio.ByteBuffer;

/**
 * FlatBuffers table: reads fields of the table at position in buffer.
 */
public class TableBase {
    public int position;
    public ByteBuffer buffer;

    public TableBase(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Offset of a field from the table start, or 0 when the table lacks it.
     */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /**
     * Start of the vector stored in the given field (after its length).
     */
    public int vector(int vtableOffset) {
        int at = offset(vtableOffset) + position;
        return at + buffer.getInt(at) + 4;
    }

    public int vectorLength(int vtableOffset) {
        int field = offset(vtableOffset);
        if (field == 0) {
            return 0;
        }
        int at = field + position;
        return buffer.getInt(at + buffer.getInt(at));
    }
}
