// Stand-in for Play Billing's zzai: an immutable list; zzj copies a collection into one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzai<E> extends AbstractList<E> {
    private final Object[] items;

    private zzai(Object[] items) {
        this.items = items;
    }

    public static <E> zzai<E> zzj(Collection<? extends E> items) {
        return new zzai<>(items.toArray());
    }

    @Override
    public E get(int index) {
        return (E) this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
