// Stand-in for Play Billing's zzan: iterable helpers; zza gives the first element, or the default when there is none.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    public static Object zza(Iterable items, Object defaultValue) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
