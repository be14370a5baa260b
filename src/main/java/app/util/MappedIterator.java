/*
 * Read-only iterator over a MappedCollection. It takes the owner's source iterator once, at
 * construction, and returns each source element passed through the owner's transform. hasNext
 * simply defers to the source, and remove always throws UnsupportedOperationException.
 */
package app.util;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
   public final MappedCollection owner;
   public final Iterator iterator;

   public MappedIterator(MappedCollection owner) {
      super();
      this.owner = owner;
      this.iterator = owner.source.iterator();
   }

   @Override
   public final Object next() {
      return this.owner.transform.invoke(this.iterator.next());
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
