/*
 * Holds a mutable list of items together with a context, and lets callers iterate the list
 * directly.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Iterable {
   public final ArrayList items;
   public final Context context;

   public ItemCollection(Context context) {
      super();
      this.context = context;
      this.items = new ArrayList();
   }

   @Override
   public final Iterator iterator() {
      // This is the list's own fail-fast iterator, so changing items during iteration can throw
      // ConcurrentModificationException.
      return this.items.iterator();
   }
}
