// Stand-in for protobuf-lite's ProtobufArrayList.
package app.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Repeated field backed by an ArrayList; one that is not mutable refuses additions.
 */
public final class ProtoMutableList extends ArrayList implements ProtoList {
    public final boolean mutable;

    public ProtoMutableList(Collection items, boolean mutable) {
        super(items);
        this.mutable = mutable;
    }

    /**
     * Only add refuses here; protobuf-lite also refuses set, remove and clear.
     */
    @Override
    public boolean add(Object item) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
