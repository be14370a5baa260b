// Stand-in for a protobuf-lite message with a repeated items field.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Message holding a repeated items field; the default instance holds none.
 */
public final class ListBacking implements ItemListSource {
    private static final ListBacking DEFAULT = new ListBacking();
    /**
     * Mutable here, unlike protobuf-lite's immutable empty default list.
     */
    private final List items = new ArrayList();

    public static ListBacking getDefaultInstance() {
        return DEFAULT;
    }

    @Override
    public List getItems() {
        return items;
    }
}
