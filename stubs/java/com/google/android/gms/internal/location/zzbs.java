// Stand-in for Play services location's zzbs, an immutable list: a read-only copy of a list.
package com.google.android.gms.internal.location;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzbs extends AbstractList {
    private final List items;

    private zzbs(Collection items) {
        this.items = new ArrayList(items);
    }

    public static zzbs zzi() {
        return new zzbs(new ArrayList());
    }

    public static zzbs zzj(Collection items) {
        return new zzbs(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
