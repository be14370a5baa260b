/*
 * Empty singleton: getItem returns the same EMPTY instance for any count, and iteration yields no
 * elements.
 */
package app.util;

import java.util.Iterator;
import java.util.Collections;

import kotlin.sequences.Sequence;

public final class EmptyIterable implements Item, Sequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Item getItem(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
