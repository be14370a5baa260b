/*
 * Exposes the backing instance's items as a list that callers cannot modify.
 */
package app.util;

import java.util.Collections;
import java.util.List;

/** @noinspection unchecked*/
public final class ReadOnlyItemList extends MessageBuilder implements ItemListSource {
    @Override
    public final List getItems() {
        // The wrapper is a view, so later changes to the backing list still show through.
        return Collections.unmodifiableList(((ListBacking) instance).getItems());
    }
    public ReadOnlyItemList() {
        super(ListBacking.getDefaultInstance());
    }
}
